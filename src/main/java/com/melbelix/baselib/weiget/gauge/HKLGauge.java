/*
 * Draws a ring gauge as a View: a 300-degree background arc starting at 120 degrees, then a tier
 * fill arc and a renewal fill arc drawn over it on the same circle, plus half-degree tick marks on
 * a slightly larger circle. The public fields hold colors, percentages and a progress multiplier,
 * and onDraw reads them directly while recomputing both bounding rectangles from the current view
 * size each time. Paints are configured by initPaints from the constructors, and the color setters
 * later reconfigure the paints they own.
 */
package com.melbelix.baselib.weiget.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HKLGauge extends View {
    public final Paint paintBackground = new Paint(); // 背景画笔
    public final Paint paintTier = new Paint(); // 层级Gauge画笔
    public final Paint paintRenewal = new Paint(); // 续约Gauge画笔
    public final Paint paintTierFoot = new Paint(); // 层级Gauge的端点画笔
    public final Paint paintRenewalFoot = new Paint(); // 续约Gauge的端点画笔
    public final Paint paintFootL = new Paint();
    public final Paint paintFootR = new Paint();


    public final RectF outerBounds = new RectF(); // 主Gauge的边界区域
    public final RectF innerBounds = new RectF(); // 端点标记的边界区域

    /**
     * Angles follow the Canvas convention, clockwise from the positive x-axis, so the track runs
     * from 120 through 270 to 420 (that is, 60) and leaves a 60-degree gap centred at the bottom.
     */
    public final float startAngle = 120;
    public final float sweepAngle = 300;
    /**
     * Multiplier on both fill sweeps; as an uninitialised float it starts at 0, so neither fill
     * arc shows until it is set, for example to 1.
     */
    public float progress;

    // gauge颜色
    public int colorBackground = Color.argb(255, 244, 244, 244);
    public int colorTier = Color.argb(255, 244, 244, 244);
    public int colorRenewal = Color.argb(255, 244, 244, 244);
    public int colorFootL = Color.argb(255, 0, 0, 0);;
    public int colorFootR = Color.argb(255, 0, 0, 0);;


    // 层级完成率与续约完成率
    public float tierPercentage = 1f;
    public float renewalPercentage = 0.2f;

    public boolean displayRenewalFoot = false;

    /**
     * initPaints strokes every paint at twice this, 40, while the background, tier and renewal
     * color setters drop their paint to this value.
     */
    public final int strokeBase = 20;

    public HKLGauge(Context context) {
        super(context);
        // Runs after the field initializers, so the paints pick up the default colors declared
        // above.
        initPaints();
    }

    public HKLGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }


    /**
     * Caps the percentage at 1 only from above; the default 0.2 at progress 1 gives 300 * 0.2 * 1
     * = 60 degrees, ending at 180.
     */
    private float getRenewalSweepAngle() {
        return 300 * Math.min(1, renewalPercentage) * progress;
    }

    private float getEndRenewalSweepAngle() {
        return startAngle + 300 * renewalPercentage;
    }

    /**
     * Fixed at 120 + 60 = 180 degrees whatever renewalPercentage holds.
     */
    private float getDefaultEndRenewalSweepAngle() {
        return startAngle + 60;
    }

    /**
     * The setter keeps tierPercentage in [0, 1], so at progress 1 this stays within the track; 0.5
     * gives 150 degrees, from 120 to 270.
     */
    private float getFillSweepAngle() {
        return sweepAngle * tierPercentage * progress;
    }

    /**
     * Sets stroke style, anti-aliasing and width 40 on all seven paints, with colors read from the
     * current color fields.
     */
    public final void initPaints() {
        paintBackground.setStyle(Paint.Style.STROKE);
        paintBackground.setAntiAlias(true);
        paintBackground.setColor(colorBackground);
        paintBackground.setStrokeWidth(strokeBase * 2);

        paintTier.setStyle(Paint.Style.STROKE);
        paintTier.setAntiAlias(true);
        paintTier.setColor(colorTier);
        paintTier.setStrokeWidth(strokeBase * 2);

        paintRenewal.setStyle(Paint.Style.STROKE);
        paintRenewal.setAntiAlias(true);
        paintRenewal.setColor(colorRenewal);
        paintRenewal.setStrokeWidth(strokeBase * 2);

        paintTierFoot.setStyle(Paint.Style.STROKE);
        paintTierFoot.setAntiAlias(true);
        paintTierFoot.setColor(colorRenewal);
        paintTierFoot.setStrokeWidth(strokeBase * 2);

        paintRenewalFoot.setStyle(Paint.Style.STROKE);
        paintRenewalFoot.setAntiAlias(true);
        paintRenewalFoot.setColor(colorBackground);
        paintRenewalFoot.setStrokeWidth(strokeBase * 2);

        paintFootR.setStyle(Paint.Style.STROKE);
        paintFootR.setAntiAlias(true);
        paintFootR.setColor(colorFootR);
        paintFootR.setStrokeWidth(strokeBase * 2);

        paintFootL.setStyle(Paint.Style.STROKE);
        paintFootL.setAntiAlias(true);
        paintFootL.setColor(colorFootR);
        paintFootL.setStrokeWidth(strokeBase * 2);
    }

    public int getColorBackground() {
        return colorBackground;
    }

    public int getColorFootL() {
        return colorFootL;
    }

    public int getColorFootR() {
        return colorFootR;
    }

    public int getColorRenewal() {
        return colorRenewal;
    }

    public int getColorTier() {
        return colorTier;
    }

    public float getRenewalPercentage() {
        return renewalPercentage;
    }

    public float getTierPercentage() {
        return tierPercentage;
    }


    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        float centerX = this.getWidth() / 2f;
        float centerY = this.getHeight() / 2f;
        final float radius = Math.min(this.getWidth(), this.getHeight()) * .5f;

        // The radius is half the smaller side so the ring fits a non-square view; subtracting 40
        // matters because the 40-wide stroke extends 20 on each side of the path, leaving its
        // outer edge 20 inside the view.
        final float outerRadius = radius - strokeBase * 2; // 主环半径
        // This is 10 (strokeBase * 0.5) larger than outerRadius, so tick marks centre 10 outward
        // from the main ring's path.
        final float innerRadius = (float) (outerRadius + strokeBase * .5); // 端点标记半径
        outerBounds.set(
                centerX - outerRadius,
                centerY - outerRadius,
                centerX + outerRadius,
                centerY + outerRadius);
        innerBounds.set(
                centerX - innerRadius,
                centerY - innerRadius,
                centerX + innerRadius,
                centerY + innerRadius);

        // 背景
        canvas.drawArc(outerBounds, startAngle, sweepAngle, false, paintBackground);

        // 层级完成率
        canvas.drawArc(outerBounds, startAngle, getFillSweepAngle(), false, paintTier);
        // 续约完成率
        canvas.drawArc(outerBounds, startAngle, getRenewalSweepAngle(), false, paintRenewal);


        // When enabled, a 0.5-degree tick from 179.75 to 180.25 degrees, centred on
        // getDefaultEndRenewalSweepAngle(), is drawn on the larger circle with paintRenewalFoot.
        if (displayRenewalFoot) {
            if (renewalPercentage >= 1) {
                canvas.drawArc(
                        innerBounds,
                        getDefaultEndRenewalSweepAngle() - 0.25f,
                        0.5f,
                        false,
                        paintRenewalFoot);
            } else {

                canvas.drawArc(
                        innerBounds,
                        getDefaultEndRenewalSweepAngle() - 0.25f,
                        0.5f,
                        false,
                        paintRenewalFoot);

            }
        }

        // Left end tick covers 120 to 120.5 degrees.
        canvas.drawArc(innerBounds, startAngle, .5f, false, paintFootL);
        // A negative sweep draws backward from 420 (60) degrees, so this tick also lies just
        // inside the track at its right end.
        canvas.drawArc(innerBounds, startAngle + sweepAngle, .5f * -1, false, paintFootR);

    }



    // setters
    public void setColorBackground(int colorBackground) {
        this.colorBackground = colorBackground;

        paintBackground.setStyle(Paint.Style.STROKE);
        paintBackground.setAntiAlias(true);
        paintBackground.setColor(colorBackground);
        // Resets the width to strokeBase, 20, half what initPaints set, so the background ring
        // becomes narrower after this call; nothing invalidates the view here, so the change shows
        // at the next draw.
        paintBackground.setStrokeWidth(strokeBase);
    }

    public void setColorFootL(int colorFootL) {
        this.colorFootL = colorFootL;


        paintFootL.setStyle(Paint.Style.STROKE);
        paintFootL.setAntiAlias(true);
        paintFootL.setColor(colorFootL);
        // Unlike the background, tier and renewal setters, the foot paints keep width 40.
        paintFootL.setStrokeWidth(strokeBase * 2);
    }

    public void setColorFootR(int colorFootR) {
        this.colorFootR = colorFootR;
        paintFootR.setStyle(Paint.Style.STROKE);
        paintFootR.setAntiAlias(true);
        paintFootR.setColor(colorFootR);
        paintFootR.setStrokeWidth(strokeBase * 2);
    }

    public void setColorRenewal(int colorRenewal) {
        this.colorRenewal = colorRenewal;

        paintRenewal.setStyle(Paint.Style.STROKE);
        paintRenewal.setAntiAlias(true);
        paintRenewal.setColor(colorRenewal);
        // Narrows the renewal arc to width 20, matching the tier setter but not initPaints.
        paintRenewal.setStrokeWidth(strokeBase);
    }

    public void setColorTier(int colorTier) {
        this.colorTier = colorTier;

        paintTier.setStyle(Paint.Style.STROKE);
        paintTier.setAntiAlias(true);
        paintTier.setColor(colorTier);
        paintTier.setStrokeWidth(strokeBase);

        // Recolors the tier end-point paint with the tier color as well, keeping it at width 40.
        paintTierFoot.setStyle(Paint.Style.STROKE);
        paintTierFoot.setAntiAlias(true);
        paintTierFoot.setColor(colorTier);
        paintTierFoot.setStrokeWidth(strokeBase * 2);
    }

    public void setDisplayRenewalFoot(boolean displayRenewalFoot) {
        // Read only in onDraw, so the change appears on the next redraw.
        this.displayRenewalFoot = displayRenewalFoot;
    }

    /**
     * Stored as given, unlike tier. The drawn renewal sweep grows linearly up to 1, so 1.5 sweeps
     * 300 degrees at progress 1.
     */
    public void setRenewalPercentage(float renewalPercentage) {
        this.renewalPercentage = renewalPercentage;
    }

    public void setTierPercentage(float percentage) {
        // Clamped to [0, 1]: 1.3 becomes 1 and -0.2 becomes 0.
        this.tierPercentage = Math.min(1, Math.max(0f, percentage));
    }
}
