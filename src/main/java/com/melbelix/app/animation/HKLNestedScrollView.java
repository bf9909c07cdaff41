/*
 * Scrolls like NestedScrollView, but when a scale view is set and the content sits at the top, a
 * downward drag enlarges that view instead of scrolling, and lifting or cancelling animates it
 * back to 1. onTouchEvent keeps pulling and startY across move events. setScale records each value
 * in scale, and restoreScale animates from that value. Every constructor turns the over-scroll
 * effect off.
 */
package com.melbelix.app.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose scale view (a header image) grows while the content is pulled down at
 * the top, and shrinks back when released.
 */
public class HKLNestedScrollView extends NestedScrollView {
    /**
     * While null, onTouchEvent passes every event straight to NestedScrollView.
     */
    private View scaleView;
    /**
     * Finger y of the first move event of the current pull; distances are measured from here.
     */
    private float startY;
    /**
     * Set by the first move seen at scroll position 0; cleared when the finger goes above startY,
     * lifts or is cancelled.
     */
    private boolean pulling;
    /**
     * Last value given to setScale; restoreScale starts from it and does nothing while it is
     * exactly 1.
     */
    private float scale = 1f;

    public HKLNestedScrollView(Context context) {
        this(context, null);
    }

    public HKLNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public HKLNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setScaleView(View scaleView) {
        this.scaleView = scaleView;
    }

    public View getScaleView() {
        return scaleView;
    }

    /** How far the content can scroll: its height less the visible height. */
    public int getScrollRange() {
        // With no child there is nothing to scroll, so the range is 0.
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        int childHeight = child.getHeight();
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            childHeight += ((MarginLayoutParams) params).topMargin + ((MarginLayoutParams) params).bottomMargin;
        }
        // Example: a child 1200 high with margins of 20 and 20, in a view 800 high with padding of
        // 10 and 10, gives 1240 - 780 = 460. Content shorter than the view is clamped to 0.
        return Math.max(0, childHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scaleView != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A pull only starts while the content is scrolled to the very top; otherwise
                    // the move scrolls as usual.
                    if (!pulling) {
                        if (getScrollY() != 0) {
                            break;
                        }
                        pulling = true;
                        startY = ev.getY();
                    }
                    float distance = ev.getY() - startY;
                    // Moving above the start point ends the pull and lets the move scroll the
                    // content. The scale keeps its last value until the finger lifts.
                    if (distance < 0) {
                        pulling = false;
                        break;
                    }
                    // Half the pulled distance, relative to the view's height, is added to its
                    // scale.
                    int height = Math.max(1, scaleView.getHeight());
                    // Example: a 400-high view pulled 200 gets 1 + 200 * 0.5 / 400 = 1.25. The
                    // height is floored at 1 so an unmeasured view cannot divide by zero.
                    setScale(1f + distance * 0.5f / height);
                    // Consuming the move keeps NestedScrollView from scrolling the content while
                    // it is being pulled.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A lift or cancel always ends the pull and starts the shrink; the event still
                    // passes on to NestedScrollView below.
                    pulling = false;
                    restoreScale();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void setScale(float value) {
        scale = value;
        // Pivot at the top centre, so the view grows downward and evenly to both sides.
        scaleView.setPivotY(0f);
        scaleView.setPivotX(scaleView.getWidth() / 2f);
        scaleView.setScaleX(value);
        scaleView.setScaleY(value);
    }

    private void restoreScale() {
        if (scale == 1f) {
            return;
        }
        // Each frame goes through setScale, so scale follows the animation down to 1.
        ValueAnimator animator = ValueAnimator.ofFloat(scale, 1f);
        animator.setDuration(200L);
        animator.addUpdateListener(animation -> setScale((Float) animation.getAnimatedValue()));
        animator.start();
    }
}
