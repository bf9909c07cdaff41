/*
 * Dialog callback for a withdrawn account: confirming and cancelling both clear the saved session
 * and restart MainActivity through SessionHelper.logoutAndRestart.
 */
package app.device;

import app.dialog.ConfirmDialog2;

import androidx.appcompat.app.AppCompatActivity;

public final class WithdrawnAccountListener implements ConfirmDialog2.DialogCallback {
    public final AppCompatActivity activity;

    public WithdrawnAccountListener(AppCompatActivity activity) {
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
