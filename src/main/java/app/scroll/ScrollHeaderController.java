/*
 * RefreshContent for a content view. It asks SmartUtil whether refresh or load-more is allowed for
 * the current view and touch point. While the spinner moves, it translates the content or a fixed
 * header or footer view. After a refresh finishes, it can act as an animator listener that scrolls
 * the target by the difference between animated values.
 */
package app.scroll;


import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public final class ScrollHeaderController implements RefreshContent, ValueAnimator.AnimatorUpdateListener {
    /**
     * Gates canRefresh, while scrollEnabled gates canLoadMore.
     */
    public boolean autoScrollEnabled;
    public final View contentView;
    public View currentView;
    public View footerView;
    public View headerView;
    public int offset = 0;
    public View scrollTarget;
    public boolean scrollEnabled;
    /**
     * Holds the touch point and the handled flag that are passed to SmartUtil.
     */
    public final ScrollState scrollState = new ScrollState();

    public ScrollHeaderController(View view) {
        this.autoScrollEnabled = true;
        this.scrollEnabled = true;
        this.scrollState.isHandled = true;
        this.contentView = view;
        this.scrollTarget = view;
        // The content, the scroll target and the current view all start as the same view.
        this.currentView = view;
    }

    /**
     * Searches children from the last index down and returns the first one SmartUtil.isTransformedTouchPointInView accepts for the
     * point. If none is accepted, fallback is returned.
     */
    public static View findTouchTarget(View view, PointF pointF, View fallback) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF2 = new PointF();
            // Children are searched from last to first, so the child drawn on top wins when
            // several contain the point.
            for (int i = childCount; i > 0; i--) {
                View childAt = viewGroup.getChildAt(i - 1);
                if (SmartUtil.isTransformedTouchPointInView(viewGroup, childAt, pointF.x, pointF.y, pointF2)) {
                    // A ViewPager or a non-content child is searched recursively, with the point
                    // shifted into the child's coordinates. A content child is returned directly.
                    if ((childAt instanceof ViewPager) || !SmartUtil.isContentView(childAt)) {
                        pointF.offset(pointF2.x, pointF2.y);
                        View touchTarget = findTouchTarget(childAt, pointF, fallback);
                        // Shifts the caller's PointF back, since the same object is reused by the
                        // caller.
                        pointF.offset(-pointF2.x, -pointF2.y);
                        return touchTarget;
                    }
                    return childAt;
                }
            }
        }
        return fallback;
    }

    /**
     * Always false while scrollEnabled is off, whatever SmartUtil.canLoadMore would say.
     */
    public final boolean canLoadMore() {
        return this.scrollEnabled && SmartUtil.canLoadMore(this.currentView, this.scrollState.touchPoint, this.scrollState.isHandled);
    }

    public final boolean canRefresh() {
        // Always false while autoScrollEnabled is off.
        return this.autoScrollEnabled && SmartUtil.canRefresh(this.currentView, this.scrollState.touchPoint);
    }

    /**
     * i is the spinner offset, and i2 and i3 are ids of fixed header and footer views, where -1
     * means none. Example: i = 30 with the header view found moves that view by 30 and leaves the
     * content at 0. i = -30 moves the footer view instead.
     */
    public final void moveSpinner(int i, int i2, int i3) {
        // Set when a fixed header or footer view took the translation instead of the content
        boolean z = false;
        View view3 = this.contentView;
        if (i2 != -1) {
            View view = view3.findViewById(i2);
            if (view != null) {
                if (i > 0) {
                    view.setTranslationY((float) i);
                    z = true;
                } else if (view.getTranslationY() > 0.0f) {
                    view.setTranslationY(0.0f);
                }
            }
        }
        if (i3 != -1) {
            View view2 = view3.findViewById(i3);
            if (view2 != null) {
                if (i < 0) {
                    view2.setTranslationY((float) i);
                    z = true;
                } else if (view2.getTranslationY() < 0.0f) {
                    view2.setTranslationY(0.0f);
                }
            }
        }
        // Without a fixed view taking the offset, the content itself moves by i.
        if (!z) {
            view3.setTranslationY((float) i);
        } else {
            view3.setTranslationY(0.0f);
        }
        if (this.headerView != null) {
            // An outside header gets only the positive part and an outside footer only the
            // negative part. Example: i = -20 gives the header 0 and the footer -20.
            this.headerView.setTranslationY((float) Math.max(0, i));
        }
        if (this.footerView != null) {
            this.footerView.setTranslationY((float) Math.min(0, i));
        }
    }

    public final ScrollHeaderController scrollContentWhenFinished(int i) {
        // Returns null when there is no target or no distance, so no scroll animation is attached.
        if (this.scrollTarget == null || i == 0) {
            return null;
        }
        // A negative offset needs the target able to scroll down, and a positive one needs it able
        // to scroll up. Example: i = -50 on a target already at its bottom returns null.
        if ((i >= 0 || !this.scrollTarget.canScrollVertically(1)) && (i <= 0 || !this.scrollTarget.canScrollVertically(-1))) {
            return null;
        }
        // Seeding offset with i makes the first animation frame scroll by its difference from the
        // starting value.
        this.offset = i;
        return this;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Scrolls by the change since the previous frame. Example: offset 100 and value 80 scroll
        // by -20, and offset becomes 80.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        try {
            // List views are moved through scrollListBy and other views through scrollBy.
            if (this.scrollTarget instanceof AbsListView) {
                ((AbsListView) this.scrollTarget).scrollListBy(intValue - this.offset);
            } else {
                this.scrollTarget.scrollBy(0, intValue - this.offset);
            }
        } catch (Throwable ignored) {
        }
        // Runs even when the scroll threw, so the next frame still measures from this value.
        this.offset = intValue;
    }
}
