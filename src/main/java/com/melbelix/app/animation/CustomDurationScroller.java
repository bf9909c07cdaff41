/*
 * A Scroller whose startScroll stretches or shortens each requested duration by the public
 * durationScale factor; both constructors start the factor at 1.0.
 */
package com.melbelix.app.animation;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import kotlin.jvm.internal.Intrinsics;

public final class CustomDurationScroller extends Scroller {
    public double durationScale;

    public CustomDurationScroller(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.durationScale = 1.0d;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The scaled value is cast to int, which truncates: 250 ms at 1.5 gives 375, while 3 ms at
        // 0.5 gives 1.
        super.startScroll(startX, startY, dx, dy, (int) (duration * this.durationScale));
    }

    /**
     * This constructor starts durationScale at 1.0, so scrolls keep their normal duration until it
     * is set.
     */
    public CustomDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.durationScale = 1.0d;
    }
}
