/*
 * Keeps two matrices for the picture. baseMatrix fits the drawable into the view and is rebuilt on
 * every size or drawable change. imageMatrix collects pinch, double-tap, pan and fling changes.
 * applyMatrix multiplies them into drawMatrix, can shift imageMatrix so the picture covers or
 * centres in the view, stores the result in displayRect and sets it on the ImageView. Touch events
 * go to the scale detector and then to the gesture detector. The fling runnable and the zoom
 * animator feed back through translate and ZoomAnimationListener. A release during a dismiss drag
 * animates the picture back and reports progress 0.
 */
package com.melbelix.app.weiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import app.zoom.ZoomAnimationListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Image that zooms with a pinch or a double tap (see ZoomGestureListener) and pans and flings
 * while zoomed. The picture is first fitted into the view; imageMatrix holds the zoom and pan on
 * top of that fit, so a scale of 1.0 in it means "fitted". Clicks and long clicks are reported
 * through the gesture detector.
 */
public class ZoomImageView extends AppCompatImageView {
    /**
     * Upper bound on imageMatrix's scale while pinching; onScale shrinks the factor so the product
     * lands on it instead of passing it.
     */
    public static final float MAX_ZOOM = 4.0f;

    /** Zoom and pan, in view pixels, applied after the fit. */
    public final Matrix imageMatrix = new Matrix();
    /**
     * Scratch array for Matrix.getValues, reused on every read of the zoom or offset.
     */
    public final float[] matrixValues = new float[9];
    /**
     * Bounds of the picture in view pixels after the last applyMatrix that had a drawable.
     */
    public final RectF displayRect = new RectF();
    /**
     * One runnable is reused for every fling; it reposts itself each frame until the scroller
     * finishes.
     */
    public final FlingRunnable flingRunnable = new FlingRunnable();
    public OverScroller scroller;
    public ScaleGestureDetector scaleDetector;
    public ValueAnimator animator;
    public OnClickListener clickListener;
    public OnLongClickListener longClickListener;
    public float lastZoom = 1.0f;
    public float viewWidth;
    public float viewHeight;
    public float touchSlop;
    /**
     * While true, translate moves the picture without keeping it inside the view. A lift or cancel
     * clears it and animates the picture back.
     */
    public boolean isDismissing;
    private boolean swipeToDismissEnabled;
    private boolean disallowPagingWhenZoomed;
    /**
     * Defaults to a no-op, so it can be invoked without a null check.
     */
    private Function1<Float, Unit> dismissProgressListener = progress -> Unit.INSTANCE;
    /**
     * Set only in fitPicture; identity when there is nothing to fit.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * baseMatrix followed by imageMatrix; the matrix the ImageView draws with and that
     * getDisplayRect maps through.
     */
    private final Matrix drawMatrix = new Matrix();
    private GestureDetector gestureDetector;

    /** Moves the picture along a running fling of the scroller. */
    public final class FlingRunnable implements Runnable {
        public float lastX;
        public float lastY;

        @Override
        public void run() {
            // computeScrollOffset is false once the fling has finished, which ends the chain of
            // reposts.
            if (scroller == null || !scroller.computeScrollOffset()) {
                return;
            }
            float x = scroller.getCurrX();
            float y = scroller.getCurrY();
            // Passes only the movement since the previous frame. lastX and lastY have to hold the
            // fling's start position before the first run, or the first step jumps by the whole
            // offset.
            translate(x - lastX, y - lastY, false);
            lastX = x;
            lastY = y;
            ViewCompat.postOnAnimation(ZoomImageView.this, this);
        }
    }

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With MATRIX the ImageView draws with the matrix given to setImageMatrix instead of
        // fitting the picture itself.
        setScaleType(ScaleType.MATRIX);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = getCurrentZoom();
                float factor = detector.getScaleFactor();
                // Example: at zoom 3.5 a factor of 1.2 would give 4.2, so the factor becomes 4 /
                // 3.5, about 1.143, and the zoom lands on exactly 4.
                if (zoom * factor > MAX_ZOOM) {
                    factor = MAX_ZOOM / zoom;
                }
                zoomBy(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // While pinching, the picture may shrink below the fitted size; when the pinch
                // ends it animates back to 1.0 about the view's centre.
                if (getCurrentZoom() < 1.0f) {
                    zoomTo(1.0f, viewWidth / 2, viewHeight / 2);
                }
            }
        });
    }

    public boolean getSwipeToDismissEnabled() {
        return swipeToDismissEnabled;
    }

    public boolean getDisallowPagingWhenZoomed() {
        return disallowPagingWhenZoomed;
    }

    public Function1<Float, Unit> getDismissProgressListener() {
        return dismissProgressListener;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Stored rather than passed to View, so the platform's own click handling never fires for
        // this view.
        this.clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    /** imageMatrix, as ZoomAnimationListener reads it. */
    public Matrix getZoomMatrix() {
        return imageMatrix;
    }

    public float getCurrentZoom() {
        // The X scale stands for the zoom because zoomBy scales both axes by the same factor. 1.0
        // means fitted, since baseMatrix is not included.
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /** Where the picture is drawn in the view, or null with no picture. */
    public static RectF getDisplayRect(ZoomImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Mapping through drawMatrix includes fit, zoom and pan. Example: a 1000x500 drawable
        // fitted into a 500x800 view maps to left 0, top 275, right 500, bottom 525.
        view.drawMatrix.mapRect(rect);
        return rect;
    }

    /** Animates the zoom to the scale, keeping the point (x, y) in place. */
    public void zoomTo(float scale, float x, float y) {
        // The previous animation is stopped and loses its update listener, so two zoom animations
        // never write to imageMatrix at once.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        // Starting from the current zoom lets a call made mid-animation carry on without a jump.
        animator = ValueAnimator.ofFloat(getCurrentZoom(), scale);
        animator.setDuration(250L);
        animator.addUpdateListener(new ZoomAnimationListener(this, x, y));
        animator.start();
    }

    public void zoomBy(float factor, float x, float y) {
        // Scaling about (x, y) keeps that point in place; applyMatrix then pulls the edges back or
        // re-centres.
        imageMatrix.postScale(factor, factor, x, y);
        applyMatrix(true);
    }

    /**
     * Moves the picture against the given distances (those of a scroll gesture: positive moves it
     * left or up). While zoomed it stays over the view's edges; while dismissing it moves freely.
     * With animate the move is animated.
     */
    public void translate(float dx, float dy, boolean animate) {
        if (!animate) {
            imageMatrix.postTranslate(-dx, -dy);
            applyMatrix(!isDismissing);
            return;
        }
        ValueAnimator move = ValueAnimator.ofFloat(0f, 1f);
        move.setDuration(200L);
        // Holds the fraction already applied, so each frame adds only the new part and the moves
        // add up to exactly dx and dy at fraction 1. It is an array because the lambda can only
        // capture effectively final variables.
        final float[] done = {0f};
        move.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            float step = fraction - done[0];
            done[0] = fraction;
            imageMatrix.postTranslate(-dx * step, -dy * step);
            applyMatrix(!isDismissing);
        });
        move.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In the || below, gestureDetector is called first, so it sees every event even when the
        // scale detector has already handled it.
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isDismissing) {
            // Released before leaving: the picture goes back in place.
            isDismissing = false;
            imageMatrix.getValues(matrixValues);
            // translate negates its arguments, so passing the current vertical offset moves the
            // picture back by that much; the horizontal offset is left alone. isDismissing is
            // already false, so each frame keeps the picture inside.
            translate(0f, matrixValues[Matrix.MTRANS_Y], true);
            dismissProgressListener.invoke(0f);
        }
        // The ImageView's own handling runs only when neither detector took the event.
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // A new size refits the picture and resets any zoom and pan.
        fitPicture();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture is refitted and starts unzoomed.
        fitPicture();
    }

    /** Fits the picture into the view, centred, and resets zoom and pan. */
    private void fitPicture() {
        if (drawMatrix == null) {
            // Called by the super constructor before the fields are set.
            return;
        }
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        imageMatrix.reset();
        // With no drawable, a zero-sized view or a drawable without an intrinsic size, baseMatrix
        // stays identity.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix(false);
    }

    /**
     * Rebuilds drawMatrix from both matrices. With keepInside, it shifts imageMatrix so a picture
     * smaller than the view is centred and a larger one leaves no gap at an edge.
     */
    private void applyMatrix(boolean keepInside) {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(imageMatrix);
        if (keepInside) {
            RectF rect = getDisplayRect(this);
            if (rect != null) {
                float dx = 0f;
                float dy = 0f;
                // Example: in a 500-wide view, a picture 300 wide at left 50 gets dx = 200 / 2 -
                // 50 = 50 and ends up centred. One 800 wide at left 20 gets dx = -20, so its left
                // edge meets the view's.
                if (rect.width() <= viewWidth) {
                    dx = (viewWidth - rect.width()) / 2 - rect.left;
                } else if (rect.left > 0) {
                    dx = -rect.left;
                } else if (rect.right < viewWidth) {
                    dx = viewWidth - rect.right;
                }
                if (rect.height() <= viewHeight) {
                    dy = (viewHeight - rect.height()) / 2 - rect.top;
                } else if (rect.top > 0) {
                    dy = -rect.top;
                } else if (rect.bottom < viewHeight) {
                    dy = viewHeight - rect.bottom;
                }
                // The correction goes into imageMatrix itself, so the next gesture starts from the
                // clamped position.
                imageMatrix.postTranslate(dx, dy);
                drawMatrix.set(baseMatrix);
                drawMatrix.postConcat(imageMatrix);
            }
        }
        // Read again after any correction; with no drawable, displayRect keeps its previous value.
        RectF rect = getDisplayRect(this);
        if (rect != null) {
            displayRect.set(rect);
        }
        setImageMatrix(drawMatrix);
    }
}
