/*
 * Pushes each animator frame's value into the gauge's progress field and requests a redraw, so the
 * animator drives the gauge fill.
 */
package com.melbelix.baselib.weiget.gauge;

import android.animation.ValueAnimator;

public final class GaugeAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final HKLGauge gauge;

    public GaugeAnimationListener(final HKLGauge hklGauge) {
        super();
        this.gauge = hklGauge;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The animator needs a float property with exactly this name; a missing name yields null
        // and the unboxing cast throws.
        final float animatedValue = (float) valueAnimator.getAnimatedValue("hklgauge_percantage");
        this.gauge.progress = animatedValue;
        this.gauge.invalidate();
    }
}
