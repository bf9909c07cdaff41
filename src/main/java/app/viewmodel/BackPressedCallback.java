/*
 * Dialog callback that answers both confirm and cancel with a back press on the activity held by
 * the LoginViewModel, and does nothing when that activity is null.
 */
package app.viewmodel;

import app.dialog.ConfirmDialog2;

import me.yokeyword.fragmentation.SupportActivity;

public final class BackPressedCallback implements ConfirmDialog2.DialogCallback {

    public final LoginViewModel viewModel;

    public BackPressedCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override // app.dialog.ConfirmDialog2.DialogCallback
    public void onConfirm() {
        // The activity is read when the button is pressed, not when the callback is built, so an
        // activity set later is still used.
        SupportActivity backPressListener = this.viewModel.activity;
        if (backPressListener != null) {
            backPressListener.onBackPressed();
        }
    }

    @Override // app.dialog.ConfirmDialog2.DialogCallback
    public void cancel() {
        SupportActivity backPressListener = this.viewModel.activity;
        if (backPressListener != null) {
            backPressListener.onBackPressed();
        }
    }
}
