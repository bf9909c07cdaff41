/*
 * Lets a RecyclerView row slide sideways to reveal a trailing view, with one gesture running from
 * intercept to settle. On ACTION_DOWN, onInterceptTouchEvent picks the visible row under the
 * finger, snaps shut a different row that was left open and measures how far the new row may open.
 * On a mainly horizontal move it claims the gesture. onTouchEvent then scrolls that row with the
 * finger and, on release, starts the Scroller, which computeScroll steps each frame. Both handlers
 * share the row, the last x, the swipe flag and one VelocityTracker, which is recycled when a
 * gesture ends.
 */
package com.melbelix.app.weiget;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {
    /**
     * Animates slidingView's scrollX toward fully open or closed after the finger lifts.
     */
    public final Scroller scroller;
    public ViewGroup slidingView;
    public float lastX;
    public boolean isSwiping;
    /**
     * Adapter position of the row under the last ACTION_DOWN, or NO_POSITION when no row was hit
     * or after a swipe ends.
     */
    public int slidePosition;

    public float downX, downY;
    public final int touchSlop;
    /**
     * Furthest the row may scroll open; -1 turns sliding off for the current gesture.
     */
    public int maxScrollX;
    public VelocityTracker velocityTracker;

    /**
     * Reused for every hit test so ACTION_DOWN does not allocate a Rect per child.
     */
    public Rect hitRect;

    public SlideRecyclerView(Context context) {
        super(context, null, 0);
        // Touch slop is the scaled distance a finger must travel before a move counts as a drag
        // rather than a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public final void computeScroll() {
        Scroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            // Moves only the row's content, so the revealed child comes into view while the row's
            // bounds stay put.
            slidingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        // Created lazily because the ACTION_UP paths recycle and null the tracker after each
        // gesture.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (!scroller.isFinished()) {
                    // A new touch stops any settle animation so the row stays where the finger
                    // caught it.
                    scroller.abortAnimation();
                }
                lastX = x;
                downX = x;
                downY = y;

                // Find the adapter position of the visible child under the touch point
                int firstPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                if (hitRect == null) hitRect = new Rect();
                int position = -1;
                // Scans from the last child down, so a child drawn on top of another is tested
                // first.
                for (int i = getChildCount() - 1; i >= 0; i--) {
                    View child = getChildAt(i);
                    if (child.getVisibility() != VISIBLE) continue;
                    child.getHitRect(hitRect);
                    if (hitRect.contains(x, y)) {
                        position = firstPosition + i;
                        break;
                    }
                }
                slidePosition = position;
                // With no row hit, the earlier slidingView is left unchanged and default handling
                // applies.
                if (slidePosition == RecyclerView.NO_POSITION) {
                    return super.onInterceptTouchEvent(e);
                }
                ViewGroup oldSlidingView = slidingView;
                slidingView = (ViewGroup) getChildAt(slidePosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                if (oldSlidingView != null && slidingView != oldSlidingView && oldSlidingView.getScrollX() != 0) {
                    oldSlidingView.scrollTo(0, 0);
                }
                // 目前只支持 1 个按钮
                if (slidingView.getChildCount() == 2) {
                    // The reveal distance equals the second child's width, e.g. a 200 px button
                    // lets the row scroll 0 to 200.
                    maxScrollX = slidingView.getChildAt(1).getWidth();
                } else {
                    maxScrollX = -1;
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // Units of 1000 make the velocities pixels per second, the scale the 600
                // thresholds use.
                velocityTracker.computeCurrentVelocity(1000);
                float vX = velocityTracker.getXVelocity();
                float vY = velocityTracker.getYVelocity();
                // A fast horizontal fling is claimed before the slop is passed, e.g. vX -800 with
                // vY 300.
                if (Math.abs(vX) > 600 && (Math.abs(vX) > Math.abs(vY))) {
                    isSwiping = true;
                    return true;
                }
                // Otherwise the finger must pass the slop and move more across than down, e.g. 30
                // px across against 40 px down is left to vertical scrolling.
                if (Math.abs(x - downX) < touchSlop || (Math.abs(x - downX) <= Math.abs(y - downY))) {
                    break;
                }
                isSwiping = true;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
            }
            break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(e);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        if (isSwiping && slidePosition != RecyclerView.NO_POSITION) {
            float x = e.getX();
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(e);

            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    if (this.maxScrollX != -1) {
                        // Moving the finger left gives a positive dx, which scrolls the content
                        // left and opens the row.
                        float dx = lastX - x;
                        // Steps that would pass maxScrollX or reach 0 are dropped, e.g. max 200,
                        // scrollX 190 and dx 15 give 205, so the row holds still while lastX still
                        // advances.
                        if (slidingView.getScrollX() + dx <= this.maxScrollX && slidingView.getScrollX() + dx > 0) {
                            slidingView.scrollBy((int) dx, 0);
                        }
                        lastX = x;
                    }

                }
                break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    if (this.maxScrollX != -1) {
                        int currX = slidingView.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        float vX = velocityTracker.getXVelocity();
                        Scroller scroller = this.scroller;
                        // A leftward fling opens fully over a duration in ms equal to the
                        // distance, e.g. currX 80 and max 200 scroll 120 px in 120 ms.
                        if (vX < -600) {
                            int targetX = this.maxScrollX - currX;
                            scroller.startScroll(currX, 0, targetX, 0, Math.abs(targetX));
                        } else if (velocityTracker.getXVelocity() >= 600) {
                            scroller.startScroll(currX, 0, -currX, 0, Math.abs(currX));
                        } else if (currX >= (this.maxScrollX / 2)) {
                            int targetX = this.maxScrollX - currX;
                            scroller.startScroll(currX, 0, targetX, 0, Math.abs(targetX));
                        } else {
                            scroller.startScroll(currX, 0, -currX, 0, Math.abs(currX));
                        }
                        invalidate();
                    }
                    // Cleared so later moves cannot slide anything until the next ACTION_DOWN
                    // measures a row again.
                    this.maxScrollX = -1;
                    isSwiping = false;

                    slidePosition = RecyclerView.NO_POSITION;

                    if (velocityTracker != null) {
                        velocityTracker.clear();
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                }
                break;
                default:
                    break;
            }
            // 消费掉事件，否则会触发点击事件
            return true;
        } else {
            // A touch handled here while no swipe is running shuts an open row at once, without
            // animation.
            if (slidingView != null && slidingView.getScrollX() != 0) {
                slidingView.scrollTo(0, 0);
            }

            if (velocityTracker != null) {
                velocityTracker.clear();
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        return super.onTouchEvent(e);
    }
}
