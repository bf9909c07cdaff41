// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served on Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout.util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

/** Decides, from the view under the touch, whether content may be pulled down or up. */
public final class SmartUtil {

    private SmartUtil() {
    }

    /** True for views that scroll their own content. */
    public static boolean isContentView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView || view instanceof NestedScrollingChild;
    }

    /** True when the content is at its top, so a pull down may refresh. */
    public static boolean canRefresh(View targetView, PointF touch) {
        if (targetView.canScrollVertically(-1) && targetView.getVisibility() == View.VISIBLE) {
            return false;
        }
        View child = touchedChild(targetView, touch);
        if (child == null) {
            return true;
        }
        PointF offset = new PointF();
        isTransformedTouchPointInView((ViewGroup) targetView, child, touch.x, touch.y, offset);
        touch.offset(offset.x, offset.y);
        boolean can = canRefresh(child, touch);
        touch.offset(-offset.x, -offset.y);
        return can;
    }

    /**
     * True when the content is at its end, so a pull up may load more; unless contentFull allows
     * it, the content must also be long enough to scroll.
     */
    public static boolean canLoadMore(View targetView, PointF touch, boolean contentFull) {
        if (targetView.canScrollVertically(1) && targetView.getVisibility() == View.VISIBLE) {
            return false;
        }
        View child = touchedChild(targetView, touch);
        if (child != null) {
            PointF offset = new PointF();
            isTransformedTouchPointInView((ViewGroup) targetView, child, touch.x, touch.y, offset);
            touch.offset(offset.x, offset.y);
            boolean can = canLoadMore(child, touch, contentFull);
            touch.offset(-offset.x, -offset.y);
            return can;
        }
        return contentFull || targetView.canScrollVertically(-1);
    }

    private static View touchedChild(View targetView, PointF touch) {
        if (!(targetView instanceof ViewGroup) || touch == null) {
            return null;
        }
        ViewGroup group = (ViewGroup) targetView;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (isTransformedTouchPointInView(group, child, touch.x, touch.y, null)) {
                return child;
            }
        }
        return null;
    }

    /**
     * True when the point (in the group's frame) lies on the visible child; outLocalPoint, when
     * given, receives the offset that moves the point into the child's frame.
     */
    public static boolean isTransformedTouchPointInView(ViewGroup group, View child, float x, float y, PointF outLocalPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float localX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
        float localY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
        boolean inside = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (inside && outLocalPoint != null) {
            outLocalPoint.set(localX - x, localY - y);
        }
        return inside;
    }
}
