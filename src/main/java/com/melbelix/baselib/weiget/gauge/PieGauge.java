/*
 * Draws the gauge value as a single arc from the start angle, painted by value and ranges, with an
 * empty overlay. The constructor styles the background and sets padding and the start and sweep
 * angles.
 */
package com.melbelix.baselib.weiget.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import java.util.List;

public class PieGauge extends FullGauge {

    public PieGauge(Context context) {
        super(context);
        getGaugeBackGround().setStrokeWidth(20);
        getGaugeBackGround().setColor(Color.parseColor("#f4f4f4"));
        setPadding(20);
        setSweepAngle(50);
        setStartAngle(130);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
    }

    @Override
    public final void drawGauge(Canvas canvas) {
        float progress = valueToSweepAngle(getValue(),getMinValue(),getMaxValue());
        final RectF rectF = this.getRectF();
        final float startAngle = this.getStartAngle();
        final double value = this.getValue();
        final List<GaugeRange> ranges = this.getRanges();
        // paired with canvas.restore() below
        prepareCanvas(canvas);
        // useCenter is false, so the arc is not closed through the centre into a wedge.
        canvas.drawArc(rectF, startAngle, progress, false, paintForValue(value, ranges));
        canvas.restore();
    }


}
