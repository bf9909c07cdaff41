/*
 * Turns gestures from a GestureDetector into actions on a ZoomImageView, reading and writing that
 * view's fields directly instead of keeping state of its own. Double taps toggle between 1x and
 * 1.75x, drags pan the zoomed image or drive swipe-to-dismiss, and flings run the view's
 * OverScroller through its fling runnable. A down event first halts any fling or animation, so
 * later gestures start from the image's current position. Taps and long presses go to the view's
 * listeners.
 */
package com.melbelix.app.weiget;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ZoomImageView zoomView;

    public ZoomGestureListener(ZoomImageView zoomImageView) {
        this.zoomView = zoomImageView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        ZoomImageView zoomImageView = this.zoomView;
        // Index 0 of an Android Matrix value array is the X scale, so lastZoom records the scale
        // from before the toggle.
        zoomImageView.imageMatrix.getValues(zoomImageView.matrixValues);
        ZoomImageView zoomImageView2 = this.zoomView;
        zoomImageView2.lastZoom = zoomImageView2.matrixValues[0];
        ZoomImageView zoomImageView3 = this.zoomView;
        zoomImageView3.imageMatrix.getValues(zoomImageView3.matrixValues);
        ZoomImageView zoomImageView4 = this.zoomView;
        // Exactly 1.0 zooms to 1.75 around the tap point; any other scale, for example 1.3 or
        // 1.75, returns to 1.0.
        zoomImageView4.zoomTo(zoomImageView4.matrixValues[0] == 1.0f ? 1.75f : 1.0f, motionEvent.getX(), motionEvent.getY());
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        ZoomImageView zoomImageView = this.zoomView;
        // Halts a fling at both the pending frame callback and the scroller, then copies the
        // current display rect so later pans start where the image stopped.
        zoomImageView.removeCallbacks(zoomImageView.flingRunnable);
        ZoomImageView zoomImageView2 = this.zoomView;
        OverScroller overScroller = zoomImageView2.scroller;
        if (overScroller != null) {
            overScroller.forceFinished(true);
            RectF displayRect = ZoomImageView.getDisplayRect(zoomImageView2);
            if (displayRect != null) {
                zoomImageView2.displayRect.set(displayRect);
            }
            ValueAnimator valueAnimator = zoomImageView2.animator;
            if (valueAnimator != null) {
                valueAnimator.removeAllUpdateListeners();
            }
            ValueAnimator valueAnimator2 = zoomImageView2.animator;
            if (valueAnimator2 != null) {
                valueAnimator2.cancel();
            }
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scroller");
        throw null;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        ZoomImageView zoomImageView = this.zoomView;
        // Flinging applies only when zoomed in; at 1x or below the event is left unhandled.
        if (zoomImageView.getCurrentZoom() <= 1.0f) {
            return false;
        }
        // Scroll range is the overflow of the displayed image, for example an 1800 px wide rect in
        // a 1000 px view allows x from 0 to 800.
        int width = (int) (zoomImageView.displayRect.width() - zoomImageView.viewWidth);
        int height = (int) (zoomImageView.displayRect.height() - zoomImageView.viewHeight);
        // Scroller position is the negated rect offset, so a left edge at -300 starts the fling at
        // x 300; the same start is stored in flingRunnable.
        zoomImageView.flingRunnable.lastX = -zoomImageView.displayRect.left;
        zoomImageView.flingRunnable.lastY = -zoomImageView.displayRect.top;
        OverScroller overScroller = zoomImageView.scroller;
        if (overScroller != null) {
            // Velocities are negated because the scroller position grows as the content moves
            // opposite to the finger.
            overScroller.fling((int) zoomImageView.flingRunnable.lastX, (int) zoomImageView.flingRunnable.lastY, -((int) f), -((int) f2), 0, width, 0, height);
            ZoomImageView zoomImageView2 = this.zoomView;
            ViewCompat.postOnAnimation(zoomImageView2, zoomImageView2.flingRunnable);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scroller");
        throw null;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        ZoomImageView zoomImageView = this.zoomView;
        View.OnLongClickListener onLongClickListener = zoomImageView.longClickListener;
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(zoomImageView);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        ZoomImageView zoomImageView = this.zoomView;
        float[] fArr = zoomImageView.matrixValues;
        Matrix matrix = zoomImageView.imageMatrix;
        RectF rectF = zoomImageView.displayRect;
        ScaleGestureDetector scaleGestureDetector = zoomImageView.scaleDetector;
        if (scaleGestureDetector != null) {
            if (scaleGestureDetector.isInProgress()) {
                return false;
            }
            float abs = Math.abs(f);
            float abs2 = Math.abs(f2);
            matrix.getValues(fArr);
            // At or below 1x, only a mostly vertical drag does anything, and only with
            // swipe-to-dismiss enabled.
            if (fArr[0] <= 1.0f) {
                if (zoomImageView.getSwipeToDismissEnabled() && abs2 > abs) {
                    zoomImageView.isDismissing = true;
                    zoomImageView.translate(0.0f, f2, false);
                    Function1<Float, Unit> dismissProgressListener = zoomImageView.getDismissProgressListener();
                    matrix.getValues(fArr);
                    // Progress is the vertical translation over a third of the view height, for
                    // example 200 px in a 1200 px view gives 0.5, reaching 1 at 400 px.
                    dismissProgressListener.invoke(Math.abs(fArr[5]) / (zoomImageView.viewHeight / 3.0f));
                }
            } else {
                zoomImageView.translate(f, f2, false);
            }
            // The parent may only take over once the image sits at the edge it is scrolled toward.
            boolean z = zoomImageView.getDisallowPagingWhenZoomed() || zoomImageView.isDismissing
                    || (abs > abs2 ? (!(f > 0.0f) || rectF.right != zoomImageView.viewWidth) && (!(f < 0.0f) || rectF.left != 0.0f) : (!(f2 > 0.0f) || rectF.bottom != zoomImageView.viewHeight) && (!(f2 < 0.0f) || rectF.top != 0.0f));
            // Passing true keeps ancestors such as a pager from intercepting the rest of the touch
            // stream.
            ViewParent parent = zoomImageView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(z);
            }
            // Movements within touchSlop on both axes are reported as unconsumed.
            return abs > zoomImageView.touchSlop || abs2 > zoomImageView.touchSlop;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scaleDetector");
        throw null;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        ZoomImageView zoomImageView = this.zoomView;
        View.OnClickListener onClickListener = zoomImageView.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(zoomImageView);
        }
        // Reports the tap as handled whether or not a click listener is set.
        return true;
    }
}
