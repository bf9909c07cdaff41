/*
 * Handles a row click in a country list. The item must be a Country, as it is cast on click, and
 * its label and value are sent to the DismissDialog's presenter when one is set.
 */
package app.dialog;

import android.view.View;

import com.melbelix.baselib.bean.Country;

import app.device.SelectionCallbacks;

public final class CountryClickListener implements View.OnClickListener {
    public final DismissDialog dialog;
    public final Object item;

    public CountryClickListener(DismissDialog dismissDialog, Object obj) {
        this.dialog = dismissDialog;
        this.item = obj;
    }

    /**
     * The dialog always closes after the click, with or without a presenter.
     */
    public final void onClick(View view) {
        DismissDialog dismissDialog = this.dialog;
        SelectionCallbacks selectionCallbacks = dismissDialog.presenter;
        if (selectionCallbacks != null) {
            Country country = (Country) this.item;
            selectionCallbacks.dispatchSelection(country.getLabel(), country.getValue());
        }
        dismissDialog.dismiss();
    }
}
