/*
 * Immutable pair tying a ShopFilterListView to a Category, both set once by the constructor and
 * exposed as final fields.
 */
package com.melbelix.app.weiget;

import com.melbelix.baselib.bean.Category;

public final class ShopFilterCategory {
    public final ShopFilterListView listView;
    public final Category category;

    public ShopFilterCategory(ShopFilterListView shopFilterListView, Category category) {
        this.listView = shopFilterListView;
        this.category = category;
    }
}
