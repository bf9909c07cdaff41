/*
 * Handles a row click in a title list. The item must be a TitleBean, as it is cast on click, and
 * its label and value reach the DismissDialog's presenter only when one is set.
 */
package app.dialog;

import android.view.View;

import com.melbelix.baselib.bean.TitleBean;

import app.device.SelectionCallbacks;

public final class TitleOptionClickListener implements View.OnClickListener {
    public final DismissDialog dialog;
    public final Object item;

    public TitleOptionClickListener(DismissDialog dismissDialog, Object obj) {
        this.dialog = dismissDialog;
        this.item = obj;
    }

    /**
     * The dialog is dismissed after every click, whether or not the selection was delivered.
     */
    public final void onClick(View view) {
        DismissDialog dismissDialog = this.dialog;
        SelectionCallbacks selectionCallbacks = dismissDialog.presenter;
        if (selectionCallbacks != null) {
            TitleBean titleBean = (TitleBean) this.item;
            selectionCallbacks.dispatchSelection(titleBean.getLabel(), titleBean.getValue());
        }
        dismissDialog.dismiss();
    }
}
