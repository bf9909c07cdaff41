/*
 * ConfirmDialog2 callback that ignores both cancel and confirm, for dialogs whose buttons need no
 * follow-up.
 */
package app.account.ui;

import app.dialog.ConfirmDialog2;

public final class EmptyCallback3 implements ConfirmDialog2.DialogCallback {

    @Override // app.dialog.ConfirmDialog2.DialogCallback
    public final void cancel() {
    }

    @Override // app.dialog.ConfirmDialog2.DialogCallback
    public final void onConfirm() {
    }
}
