/*
 * Handles a row click in a province list. The item must be a Province, as it is cast on click, and
 * its label and value are handed to the DismissDialog's presenter when one is set.
 */
package app.dialog;

import android.view.View;

import com.melbelix.baselib.bean.Province;

import app.device.SelectionCallbacks;

public final class ProvinceClickListener implements View.OnClickListener {
    public final DismissDialog dialog;
    public final Object item;

    public ProvinceClickListener(DismissDialog dismissDialog, Object obj) {
        this.dialog = dismissDialog;
        this.item = obj;
    }

    /**
     * Dismissal follows every click, even with no presenter to notify.
     */
    public final void onClick(View view) {
        DismissDialog dismissDialog = this.dialog;
        SelectionCallbacks selectionCallbacks = dismissDialog.presenter;
        if (selectionCallbacks != null) {
            Province province = (Province) this.item;
            selectionCallbacks.dispatchSelection(province.getLabel(), province.getValue());
        }
        dismissDialog.dismiss();
    }
}
