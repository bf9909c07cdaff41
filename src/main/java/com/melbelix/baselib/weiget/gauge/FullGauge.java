package com.melbelix.baselib.weiget.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of ArcGauge and PieGauge: a round gauge whose track is an arc of sweepAngle degrees from
 * startAngle, drawn inside the view less the padding; subclasses draw the value (drawGauge) and
 * anything above it (drawOverlay).
 */
public abstract class FullGauge extends View {

    private final Paint gaugeBackGround = new Paint();
    private final Paint valuePaint = new Paint();
    private final RectF rectF = new RectF();
    private final List<GaugeRange> ranges = new ArrayList<>();
    private int padding;
    private int sweepAngle = 360;
    private int startAngle = 270;
    private double value;
    private double minValue;
    private double maxValue = 100;

    public FullGauge(Context context) {
        super(context);
        gaugeBackGround.setStyle(Paint.Style.STROKE);
        gaugeBackGround.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(Color.GRAY);
    }

    public Paint getGaugeBackGround() {
        return gaugeBackGround;
    }

    public void setPadding(int padding) {
        this.padding = padding;
        invalidate();
    }

    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public int getStartAngle() {
        return startAngle;
    }

    public double getValue() {
        return value;
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public List<GaugeRange> getRanges() {
        return ranges;
    }

    /**
     * The square the arcs are drawn in: centred in the view, its side the smaller of width and
     * height less the padding and the track's stroke on each side.
     */
    public RectF getRectF() {
        float inset = padding + gaugeBackGround.getStrokeWidth() / 2f;
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        rectF.set(left, top, left + side, top + side);
        return rectF;
    }

    /**
     * The part of the sweep that value takes between min and max, held to 0..sweepAngle.
     */
    public float valueToSweepAngle(double value, double minValue, double maxValue) {
        if (maxValue <= minValue) {
            return 0f;
        }
        double fraction = (value - minValue) / (maxValue - minValue);
        fraction = Math.max(0d, Math.min(1d, fraction));
        return (float) (sweepAngle * fraction);
    }

    /**
     * Saves the canvas; the caller restores it after drawing.
     */
    public void prepareCanvas(Canvas canvas) {
        canvas.save();
    }

    /**
     * The stroke the value arc is drawn with, as wide as the track. GaugeRange holds no bounds or
     * colour, so every value gets the same paint.
     */
    public Paint paintForValue(double value, List<GaugeRange> ranges) {
        valuePaint.setStrokeWidth(gaugeBackGround.getStrokeWidth());
        return valuePaint;
    }

    public abstract void drawGauge(Canvas canvas);

    public void drawOverlay(Canvas canvas) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(getRectF(), startAngle, sweepAngle, false, gaugeBackGround);
        drawGauge(canvas);
        drawOverlay(canvas);
    }
}
