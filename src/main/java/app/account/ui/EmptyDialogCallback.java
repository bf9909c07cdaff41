/*
 * Dialog callback that ignores both the confirm and the cancel outcome.
 */
package app.account.ui;

import app.dialog.ConfirmDialog2;

public final class EmptyDialogCallback implements ConfirmDialog2.DialogCallback {
    @Override
    public final void onConfirm() {
    }

    @Override
    public final void cancel() {
    }
}
