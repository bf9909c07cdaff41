/*
 * A drag moves totalScrollY directly and redraws. A release or fling hands control to the picker
 * tasks, which run on the single-thread executor and report back through the main-thread handler.
 * getSelectedItem turns the scroll into an index, clamped to the list or wrapped when loop is set,
 * and onDraw draws the rows around that position. The executor is shut down on detach and replaced
 * on attach, so smoothScroll does nothing while the view is off screen.
 */
package com.melbelix.baselib.weiget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import picker.FlingGestureListener;
import picker.OnItemSelectedListener;
import picker.ScrollStepTask;

/**
 * Wheel picker: a column of texts that scrolls by touch and fling and settles on the item in the
 * middle, which is drawn darker between two lines. totalScrollY is the scroll in pixels from
 * initPosition; the tasks in the picker package move it and post to handler: 1000 redraws,
 * 2000 settles on the nearest item, 3000 tells itemSelectedListener.
 */
public class LoopView extends View {
    /**
     * Values of scrollState: dragging while the finger moves, settling while smoothScroll's task
     * runs, and idle once message 3000 arrives.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /**
     * Bound to the main looper, so tasks on the executor thread can redraw and notify through
     * messages.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                case 2001:
                    invalidate();
                    break;
                case 2000:
                    smoothScroll();
                    break;
                case 3000:
                    setScrollState(SCROLL_STATE_IDLE);
                    onItemSelected();
                    break;
                default:
                    break;
            }
        }
    };
    public ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The running scroll task. cancelScrollTask clears it before a new one is scheduled, so only
     * one task moves the wheel at a time.
     */
    public ScheduledFuture<?> scrollFuture;
    public OnItemSelectedListener itemSelectedListener;
    public List<String> items = new ArrayList<>();
    public boolean loop = false;
    /**
     * Row height is this times itemTextHeight, so 2.0 leaves one text height of space in each row.
     */
    public float lineSpacingMultiplier = 2.0f;
    public float itemTextHeight;
    /**
     * Index of the middle item when totalScrollY is 0. Scroll is measured from it, so a negative
     * totalScrollY shows items above it.
     */
    public int initPosition = 0;
    public int totalScrollY = 0;
    public int itemsVisible = 5;
    public int scrollState = SCROLL_STATE_IDLE;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(Color.parseColor("#9E9E9E"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E0E0E0"));
        Rect bounds = new Rect();
        centerPaint.getTextBounds("0", 0, 1, bounds);
        // The height of "0" at this text size serves as the text height of every row.
        itemTextHeight = bounds.height();
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
        // Long press is off, so a held finger keeps producing scroll events instead of ending the
        // gesture.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public final void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        // An initial position past the new end moves to the last item, or to 0 for an empty list:
        // 3 items and initPosition 5 give 2.
        if (initPosition >= this.items.size()) {
            initPosition = Math.max(0, this.items.size() - 1);
        }
        // The wheel keeps its place, moved back onto the last item when the new list is shorter.
        if (!loop && !this.items.isEmpty()) {
            // The largest scroll that keeps the last item in the middle: 10 items, initPosition 2
            // and 40 px rows give (10 - 1 - 2) * 40 = 280.
            int maxScroll = (int) ((this.items.size() - 1 - initPosition) * itemHeight());
            if (totalScrollY > maxScroll) {
                totalScrollY = maxScroll;
            }
        }
        invalidate();
    }

    public final void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
        // Zeroing the scroll puts the new initPosition in the middle.
        this.totalScrollY = 0;
        invalidate();
    }

    public final void setListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public final void setScrollState(int state) {
        this.scrollState = state;
    }

    public final void cancelScrollTask() {
        if (scrollFuture != null && !scrollFuture.isCancelled()) {
            // cancel(true) also interrupts the step task if it is running.
            scrollFuture.cancel(true);
            scrollFuture = null;
        }
    }

    /** Index of the item in the middle of the wheel. */
    public final int getSelectedItem() {
        int size = items.size();
        if (size == 0) {
            return 0;
        }
        // Rounds to the nearest row: initPosition 2, totalScrollY 90 and 40 px rows give 2 +
        // round(2.25) = 4.
        int index = initPosition + Math.round(totalScrollY / itemHeight());
        if (loop) {
            // The double modulo also wraps negative indices: -1 in a list of 5 becomes 4.
            index = ((index % size) + size) % size;
        } else {
            index = Math.max(0, Math.min(size - 1, index));
        }
        return index;
    }

    /** Moves by small steps onto the nearest item. */
    public final void smoothScroll() {
        // A detached wheel has no scrolling thread; onAttachedToWindow settles it.
        if (executor.isShutdown()) {
            return;
        }
        float itemHeight = itemHeight();
        // Offset into the current row, made positive for negative scroll: 40 px rows and
        // totalScrollY -50 give -10 + 40 = 30.
        int offset = (int) (((totalScrollY % itemHeight) + itemHeight) % itemHeight);
        // Past half a row it moves on to the next row, otherwise back: offset 30 gives +10
        // (landing at -40), and offset 5 gives -5.
        int distance = offset > itemHeight / 2 ? (int) (itemHeight - offset) : -offset;
        cancelScrollTask();
        setScrollState(SCROLL_STATE_SETTLING);
        // The step task starts at once and repeats every 10 ms on the executor thread until it is
        // cancelled.
        scrollFuture = executor.scheduleWithFixedDelay(new ScrollStepTask(this, distance), 0, 10, TimeUnit.MILLISECONDS);
    }

    private void onItemSelected() {
        if (itemSelectedListener != null) {
            // The index is read when message 3000 arrives, and the listener runs on a later pass
            // of the main thread.
            final int index = getSelectedItem();
            post(() -> itemSelectedListener.onItemSelected(index));
        }
    }

    private float itemHeight() {
        // At least 1 px, so the divisions by row height never divide by zero, even when
        // itemTextHeight is 0.
        return Math.max(1f, lineSpacingMultiplier * itemTextHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for itemsVisible rows: 5 rows of 40 px want 200 px, which resolveSize fits to the
        // parent's limit.
        int height = (int) (itemHeight() * itemsVisible);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = items.size();
        if (size == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        // The item position at the centre line, as a fraction: initPosition 2 and a 90 px scroll
        // in 40 px rows give 4.25.
        float exact = initPosition + totalScrollY / itemHeight;
        // Adds one row past each half so partly visible rows at the edges are drawn: exact 4.25
        // with 5 rows visible draws positions 1 to 8.
        int first = (int) Math.floor(exact) - itemsVisible / 2 - 1;
        int last = (int) Math.ceil(exact) + itemsVisible / 2 + 1;
        int selected = getSelectedItem();
        for (int position = first; position <= last; position++) {
            int index = position;
            if (loop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            // Each row is placed by its distance from exact. Adding half the text height centres
            // the baseline-drawn text on the row.
            float y = centerY + (position - exact) * itemHeight + itemTextHeight / 2;
            // Only the row within half a row of the centre gets the dark paint. The position check
            // also keeps wrapped copies of the same item grey in a looping wheel.
            canvas.drawText(items.get(index), centerX, y, index == selected && Math.abs(position - exact) < 0.5f ? centerPaint : outerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gesture the detector handles, such as a fling, is left to its listener and skips the
        // drag handling below.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelScrollTask();
                lastY = event.getRawY();
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                // Only the whole pixels moved are taken off lastY, so the fraction carries into
                // the next move: moves of 0.6 px add up instead of being lost.
                lastY -= (int) dy;
                totalScrollY += (int) dy;
                if (!loop) {
                    float itemHeight = itemHeight();
                    // Without loop, the scroll stays between the first item (top, negative) and
                    // the last item (bottom) in the middle.
                    int top = (int) (-initPosition * itemHeight);
                    int bottom = (int) ((items.size() - 1 - initPosition) * itemHeight);
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                setScrollState(SCROLL_STATE_DRAGGING);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                // Release, cancel and any other action all settle the wheel on the nearest row.
                smoothScroll();
                break;
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A wheel shown again after it was detached gets a new thread for its scrolling, and
        // settles on the nearest item.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
            smoothScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the running step task before its thread is ended.
        cancelScrollTask();
        // Ends the scrolling thread, which would otherwise outlive the wheel.
        executor.shutdown();
    }
}
