/*
 * Moves a LoopView through a fixed distance in steps that shrink. Each run adds a tenth of what
 * remains to totalScrollY and posts message 1000. When nothing remains, the task cancels itself
 * and posts 3000.
 */
package picker;

import com.melbelix.baselib.weiget.loopview.LoopView;

public final class ScrollStepTask implements Runnable {
    public final LoopView loopView;
    /**
     * MAX_VALUE means not started yet; the first run copies totalDistance in.
     */
    public int remaining = Integer.MAX_VALUE;
    public int step = 0;
    public final int totalDistance;

    public ScrollStepTask(LoopView loopView2, int i) {
        this.loopView = loopView2;
        this.totalDistance = i;
    }

    @Override
    public final void run() {
        if (this.remaining == Integer.MAX_VALUE) {
            this.remaining = this.totalDistance;
        }
        // A tenth is truncated toward zero, so a distance of 25 moves 2, 2, 2 and so on; once a
        // tenth truncates to 0 the step becomes 1 or -1, which brings the remainder exactly to 0.
        int i = (int) (((float) this.remaining) * 0.1f);
        this.step = i;
        if (i == 0) {
            if (this.remaining < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }
        if (Math.abs(this.remaining) <= 0) {
            this.loopView.cancelScrollTask();
            this.loopView.handler.sendEmptyMessage(3000);
            return;
        }
        this.loopView.totalScrollY += this.step;
        this.loopView.handler.sendEmptyMessage(1000);
        this.remaining -= this.step;
    }
}
