/*
 * Configures the inherited gauge as a 230-degree arc starting at 180 degrees with a light
 * background stroke of width 20, and leaves drawGauge empty and final so subclasses add nothing.
 */
package com.melbelix.baselib.weiget.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

public class ArcGauge extends FullGauge {

    public ArcGauge(Context context) {
        super(context);
        getGaugeBackGround().setStrokeWidth(20);
        getGaugeBackGround().setColor(Color.parseColor("#f4f4f4"));
        setPadding(20);
        setSweepAngle(230);
        setStartAngle(180);
    }

    // 只绘制背景弧, 不绘制额外内容
    @Override
    public final void drawGauge(Canvas canvas) {


    }



}
