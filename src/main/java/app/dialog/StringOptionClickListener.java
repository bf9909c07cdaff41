/*
 * Handles a row click in a list of plain strings, where the item must be a String. The string is
 * sent as the label to the presenter when one is set, and the dialog always dismisses.
 */
package app.dialog;

import android.view.View;

import app.device.SelectionCallbacks;

public final class StringOptionClickListener implements View.OnClickListener {
    public final DismissDialog dialog;
    public final Object item;

    public StringOptionClickListener(DismissDialog dismissDialog, Object obj) {
        this.dialog = dismissDialog;
        this.item = obj;
    }

    public final void onClick(View view) {
        DismissDialog dismissDialog = this.dialog;
        SelectionCallbacks selectionCallbacks = dismissDialog.presenter;
        if (selectionCallbacks != null) {
            selectionCallbacks.dispatchSelection(((String) this.item).toString(), "bean.value");
        }
        dismissDialog.dismiss();
    }
}
