/*
 * Confirm listener whose onConfirm does nothing, for dialogs needing no follow-up.
 */
package app.account.ui;

import app.dialog.ConfirmDialog;

public final class EmptyCallback implements ConfirmDialog.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
