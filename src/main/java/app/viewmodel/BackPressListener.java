/*
 * Turns both buttons of a ConfirmDialog2 into a back press on the login view model's activity, so
 * confirming and cancelling the dialog lead to the same result.
 */
package app.viewmodel;

import me.yokeyword.fragmentation.SupportActivity;
import app.dialog.ConfirmDialog2;

public final class BackPressListener implements ConfirmDialog2.DialogCallback {
    public final LoginViewModel viewModel;

    public BackPressListener(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onConfirm() {
        // The activity is read from the view model at click time, not at construction, and a null
        // activity makes the click do nothing.
        SupportActivity backPressable = this.viewModel.activity;
        if (backPressable != null) {
            backPressable.onBackPressed();
        }
    }

    @Override
    public final void cancel() {
        SupportActivity backPressable = this.viewModel.activity;
        if (backPressable != null) {
            backPressable.onBackPressed();
        }
    }
}
