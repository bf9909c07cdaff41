/*
 * One-shot 1.5 second timer with one-second ticks. When it finishes, it selects tab 0 of its
 * OrderFragment and cancels whatever timer is stored in that fragment's countDownTimer field.
 */
package app.account.ui;

import android.os.CountDownTimer;

public final class ResendCountDownTimer
extends
    CountDownTimer
{
    public final OrderFragment owner;

    public ResendCountDownTimer(OrderFragment claimsFragment) {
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
