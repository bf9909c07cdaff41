/*
 * Handles a row click in a language list. The item must be a LanguagePreference, as it is cast on
 * click, and its label and value go to the DismissDialog's presenter when one is set.
 */
package app.dialog;

import android.view.View;

import com.melbelix.baselib.bean.LanguagePreference;

import app.device.SelectionCallbacks;

public final class LanguageClickListener implements View.OnClickListener {
    public final DismissDialog dialog;
    public final Object item;

    public LanguageClickListener(DismissDialog dismissDialog, Object obj) {
        this.dialog = dismissDialog;
        this.item = obj;
    }

    /**
     * The dialog is dismissed even when no presenter is set, so the click always closes the list.
     */
    public final void onClick(View view) {
        DismissDialog dismissDialog = this.dialog;
        SelectionCallbacks selectionCallbacks = dismissDialog.presenter;
        if (selectionCallbacks != null) {
            LanguagePreference languagePreference = (LanguagePreference) this.item;
            selectionCallbacks.dispatchSelection(languagePreference.getLabel(), languagePreference.getValue());
        }
        dismissDialog.dismiss();
    }
}
