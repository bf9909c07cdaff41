/*
 * Counts down and, on every tick, shows the shared toast held in ToastUtils again, then cancels
 * that toast when the countdown ends.
 */
package com.melbelix.baselib.utils;

import android.os.CountDownTimer;

public final class ToastTimer extends CountDownTimer {
    @Override // android.os.CountDownTimer
    public final void onFinish() {
        ToastUtils.toast.cancel();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        ToastUtils.toast.show();
    }

    public ToastTimer(long j, long j2) {
        super(j, j2);
    }
}
