package app.device;

import app.dialog.ConfirmDialog2;

import i.d_2;

/**
 * Confirm and cancel both log out and restart, so closing the frozen-account dialog either way
 * ends the session.
 */
public final class FrozenAccountListener implements ConfirmDialog2.DialogCallback {
    public final d_2 activity;

    public FrozenAccountListener(d_2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        SessionHelper.logoutAndRestart(this.activity);
    }

    @Override
    public final void cancel() {
        SessionHelper.logoutAndRestart(this.activity);
    }
}
