/*
 * Counts down five seconds in one-second ticks, then dismisses the owning TipDialog2. Ticks do
 * nothing, so only the finish has an effect.
 */
package app.dialog;

import android.os.CountDownTimer;

public final class AutoDismissTimer extends CountDownTimer {
    public final TipDialog2 owner;

    public AutoDismissTimer(TipDialog2 verifyCodeAction) {
        super(5000L, 1000L);
        this.owner = verifyCodeAction;
    }

    @Override
    public void onFinish() {
        this.owner.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
