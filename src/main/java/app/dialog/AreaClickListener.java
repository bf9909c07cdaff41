/*
 * Handles a row click in an area list. The item must be an Area, as it is cast on click, and its
 * label and value go to the DismissDialog's presenter when one is set.
 */
package app.dialog;

import android.view.View;

import com.melbelix.baselib.bean.Area;

import app.device.SelectionCallbacks;

public final class AreaClickListener implements View.OnClickListener {
    public final DismissDialog dialog;
    public final Object item;

    public AreaClickListener(DismissDialog dismissDialog, Object obj) {
        this.dialog = dismissDialog;
        this.item = obj;
    }

    /**
     * The dialog is dismissed even when no presenter is set.
     */
    public final void onClick(View view) {
        DismissDialog dismissDialog = this.dialog;
        SelectionCallbacks selectionCallbacks = dismissDialog.presenter;
        if (selectionCallbacks != null) {
            Area area = (Area) this.item;
            selectionCallbacks.dispatchSelection(area.getLabel(), area.getValue());
        }
        dismissDialog.dismiss();
    }
}
