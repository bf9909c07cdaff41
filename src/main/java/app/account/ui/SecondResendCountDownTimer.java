/*
 * ListTabObserver creates this timer and caches it when an OrderFragment list is empty. After 1500
 * ms it selects tab 0 and cancels the fragment's stored timer; ticks do nothing.
 */
package app.account.ui;

import android.os.CountDownTimer;

public final class SecondResendCountDownTimer
extends
    CountDownTimer
{
    public final OrderFragment owner;

    public SecondResendCountDownTimer(OrderFragment claimsFragment) {
        super(1500L, 1000L);
        this.owner = claimsFragment;
    }

    @Override
    public final void onFinish() {
        owner.selectTab(0);
        CountDownTimer countDownTimer = owner.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onTick(long l) {
    }
}
