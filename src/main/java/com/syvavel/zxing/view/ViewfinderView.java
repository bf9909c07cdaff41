/*
 * Draws the scanner overlay over the camera preview: a mask outside a centred square, the square's
 * outline, a moving scan line and the possible result points. onSizeChanged sizes the square and
 * starts a looping animator whose update listener gets this view. onDraw reads the square, the
 * public scanLineY and the shared point list on every pass.
 */
package com.syvavel.zxing.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;

import viewfinder.ScanLineAnimatorListener;

/**
 * Overlay of the QR scanner: the screen darkened around a square frame in the middle, a line that
 * sweeps down the frame, and the possible result points the decoder reports
 * (viewfinder.ResultPointCollector adds them to possibleResultPoints).
 */
public class ViewfinderView extends View {
    public final ArrayList<ResultPoint> possibleResultPoints = new ArrayList<>();
    /**
     * Starts at 0 and is set from outside this class; the line is drawn only while the value lies
     * between frame.top and frame.bottom.
     */
    public int scanLineY;

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private ValueAnimator scanLineAnimator;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#80000000"));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#D3A961"));
        pointPaint.setColor(Color.parseColor("#D3A961"));
    }

    /** Colour of the frame's outline (the scanner's "zxingconfig_kReactColor" option). */
    public void setFrameColor(int color) {
        framePaint.setColor(color);
    }

    /** The square in the middle where a code is read. */
    public Rect getFrame() {
        return frame;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Side is three fifths of the shorter edge, in integer maths. A 1080 x 1920 view gives
        // side 648, left 216 and top 636, so the frame runs from 216,636 to 864,1284.
        int side = Math.min(w, h) * 3 / 5;
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        frame.set(left, top, left + side, top + side);
        // Cancelled first so that a resize leaves one animator running, not one per size change.
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
        }
        // Moves from the new frame's top to its bottom in 2 s at constant speed, and repeats
        // forever, restarting at the top on each pass.
        scanLineAnimator = ValueAnimator.ofInt(frame.top, frame.bottom);
        scanLineAnimator.setDuration(2000L);
        scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanLineAnimator.setInterpolator(new LinearInterpolator());
        scanLineAnimator.addUpdateListener(new ScanLineAnimatorListener(this));
        scanLineAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The four bands meet only at the frame's edges: full-width strips above and below, and
        // side strips as tall as the frame. Every pixel outside the square is darkened exactly
        // once.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(frame, framePaint);
        if (scanLineY >= frame.top && scanLineY <= frame.bottom) {
            // A band two pixels tall, centred on scanLineY and as wide as the frame.
            canvas.drawRect(frame.left, scanLineY - 1, frame.right, scanLineY + 1, linePaint);
        }
        // This keeps the list steady during the loop only if code that adds points locks the same
        // list object.
        synchronized (possibleResultPoints) {
            // The points are in the frame's coordinates.
            for (ResultPoint point : possibleResultPoints) {
                // The radius is 4 raw pixels, not scaled by density like the 2 dp frame stroke.
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 4f, pointPaint);
            }
        }
    }
}
