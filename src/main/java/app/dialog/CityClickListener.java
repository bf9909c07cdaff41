/*
 * Handles a row click in a city list. The item must be a City, as it is cast on click, and its
 * label and value are passed to the DismissDialog's presenter if one is set.
 */
package app.dialog;

import android.view.View;

import com.melbelix.baselib.bean.City;

import app.device.SelectionCallbacks;

public final class CityClickListener implements View.OnClickListener {
    public final DismissDialog dialog;
    public final Object item;

    public CityClickListener(DismissDialog dismissDialog, Object obj) {
        this.dialog = dismissDialog;
        this.item = obj;
    }

    /**
     * Dismissal happens whether or not a presenter received the selection.
     */
    public final void onClick(View view) {
        DismissDialog dismissDialog = this.dialog;
        SelectionCallbacks selectionCallbacks = dismissDialog.presenter;
        if (selectionCallbacks != null) {
            City city = (City) this.item;
            selectionCallbacks.dispatchSelection(city.getLabel(), city.getValue());
        }
        dismissDialog.dismiss();
    }
}
