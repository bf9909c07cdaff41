// Stand-in for OverscrollableScrollView (com.akscorp.overscrollablescrollview): not served on Maven Central; only the members this app calls.
package com.akscorp.overscrollablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.widget.NestedScrollView;

/** A NestedScrollView whose content can be scrolled past either end by up to a set distance. */
public class OverscrollableNestedScrollView extends NestedScrollView {

    private int maxOverscrollDistance;

    public OverscrollableNestedScrollView(Context context) {
        this(context, null);
    }

    public OverscrollableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
        maxOverscrollDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, getResources().getDisplayMetrics());
    }

    public int getMaxOverscrollDistance() {
        return maxOverscrollDistance;
    }


    /** Moves the content by the delta, clamped to the scroll range widened by the overscroll limits. */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
