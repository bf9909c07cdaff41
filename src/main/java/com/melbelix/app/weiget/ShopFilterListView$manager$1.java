/*
 * A FlexboxLayoutManager that refuses vertical scrolling, so its RecyclerView never scrolls
 * vertically; the flex direction passes straight through.
 */
package com.melbelix.app.weiget;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class ShopFilterListView$manager$1 extends FlexboxLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    public ShopFilterListView$manager$1(Context context, int flexDirection) {
        super(context, flexDirection);
    }
}
