/*
 * One tick of fling inertia for a LoopView, run again and again on a fixed delay. Each run moves
 * totalScrollY by the distance the current velocity covers in 10 ms and clamps at the ends when
 * the list does not loop. It then brings the speed 20 closer to zero and posts message 1000 to the
 * view's handler.
 */
package picker;

import android.util.Log;

import com.melbelix.baselib.weiget.loopview.LoopView;

public final class InertiaScrollTask implements Runnable {
    public final float initialVelocity;
    public final LoopView loopView;
    public float velocity;

    public InertiaScrollTask(LoopView loopView2, float f) {
        this.loopView = loopView2;
        this.initialVelocity = f;
        // Sentinel meaning the velocity has not been taken from the fling yet
        this.velocity = 2.14748365E9f;
    }

    @Override
    public final void run() {
        if (this.velocity == 2.14748365E9f) {
            // On the first run the speed is capped at 2000 either way, so a fling of -3500 starts
            // at -2000.
            if (Math.abs(this.initialVelocity) > 2000.0f) {
                if (this.initialVelocity > 0.0f) {
                    this.velocity = 2000.0f;
                } else {
                    this.velocity = -2000.0f;
                }
            } else {
                this.velocity = this.initialVelocity;
            }
        }
        // Once the speed is 20 or less, the task stops itself and posts 2000 now and 2001 after 60
        // ms.
        if (Math.abs(this.velocity) >= 0.0f && Math.abs(this.velocity) <= 20.0f) {
            Log.i("gy", "WHAT_SMOOTH_SCROLL_INERTIA");
            this.loopView.handler.sendEmptyMessageDelayed(2001, 60);
            this.loopView.cancelScrollTask();
            this.loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // For example, a velocity of 1500 gives 1500*10/1000 = 15, which is taken off
        // totalScrollY.
        int i = (int) ((this.velocity * 10.0f) / 1000.0f);
        LoopView loopView2 = this.loopView;
        loopView2.totalScrollY -= i;
        if (!loopView2.loop) {
            // When not looping, the range runs from -initPosition rows to (size-1-initPosition)
            // rows, each row f tall; 10 items, initPosition 3 and f 50 give -150 to 300.
            float f = loopView2.lineSpacingMultiplier * loopView2.itemTextHeight;
            int i2 = (int) (((float) (-this.loopView.initPosition)) * f);
            LoopView loopView3 = this.loopView;
            int i3 = loopView3.totalScrollY;
            // At either end totalScrollY is pinned there and the velocity is set to 40 or -40,
            // which the decay below brings to 20 or -20, so the next run stops.
            if (i3 <= i2) {
                this.velocity = 40.0f;
                loopView3.totalScrollY = i2;
            } else if (i3 >= ((int) (((float) ((loopView3.items.size() - 1) - this.loopView.initPosition)) * f))) {
                LoopView loopView4 = this.loopView;
                loopView4.totalScrollY = (int) (((float) ((loopView4.items.size() - 1) - this.loopView.initPosition)) * f);
                this.velocity = -40.0f;
            }
        }
        float f2 = this.velocity;
        if (f2 < 0.0f) {
            this.velocity = f2 + 20.0f;
        } else {
            this.velocity = f2 - 20.0f;
        }
        this.loopView.handler.sendEmptyMessage(1000);
    }
}
