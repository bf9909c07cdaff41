/*
 * Turns a fling on the LoopView into inertial scrolling. Any running scroll task is cancelled
 * first, then an InertiaScrollTask starting from the vertical velocity runs on the view's executor
 * at once and every 10 ms after.
 */
package picker;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.melbelix.baselib.weiget.loopview.LoopView;

import java.util.concurrent.TimeUnit;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LoopView loopView;

    public FlingGestureListener(LoopView loopView2) {
        this.loopView = loopView2;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        this.loopView.cancelScrollTask();
        // Only the vertical velocity f2 is used, and the future is kept in the view's scrollFuture
        // field.
        this.loopView.scrollFuture = this.loopView.executor.scheduleWithFixedDelay(new InertiaScrollTask(this.loopView, f2), 0, 10, TimeUnit.MILLISECONDS);
        this.loopView.setScrollState(2);
        // Returning true marks the fling as consumed.
        return true;
    }
}
