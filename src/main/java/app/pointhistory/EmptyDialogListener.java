/*
 * Confirmation listener that does nothing when the dialog is confirmed.
 */
package app.pointhistory;

import app.dialog.ConfirmDialog;

public final class EmptyDialogListener implements ConfirmDialog.ConfirmListener {

    @Override
    public final void onConfirm() {}
}
