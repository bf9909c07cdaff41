/*
 * A RecyclerView smooth scroller that lines the target item up with the start (top) of the list
 * when it lands.
 */
package app.privilege;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class AnchorScroller
extends LinearSmoothScroller {
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public AnchorScroller(Context context) {
        super(context);
    }
}
