/*
 * Handles one click in one of two ways, chosen by type. Type 0 passes value as a String to the
 * receipt adapter's image callback. Any other type sends the chosen birth month to the dialog's
 * presenter and then closes the dialog.
 */
package app.home;

import android.view.View;

import com.melbelix.baselib.bean.BirthMonthBean;

import app.dialog.DismissDialog;
import app.device.SelectionCallbacks;

public final class ActionClickListener implements View.OnClickListener {

    public final Object target;

    public final Object value;
    /**
     * Picks the branch in onClick. The casts of target and value work only when type matches the
     * objects that were passed in; otherwise a ClassCastException is thrown.
     */
    public final int type;

    public ActionClickListener(int type, Object target, Object value) {

        this.type = type;
        this.target = target;
        this.value = value;

    }



    @Override
    public final void onClick(View v) {

        switch (type) {
            case 0:
                MerchantReceiptDetailAdapter adapter =

                    (MerchantReceiptDetailAdapter)target;
                adapter.listener.onImageClick((String)value);
                break;

            default:
                DismissDialog dialog = (DismissDialog) target;
                if (dialog.presenter != null) {
                    SelectionCallbacks presenter = dialog.presenter;

                    // The month's label and value are passed to the presenter as a pair. This step
                    // is skipped when no presenter is set.
                    BirthMonthBean birthMonth = (BirthMonthBean) value;
                    String label = birthMonth.getLabel();
                    String value3 = birthMonth.getValue();
                    presenter.dispatchSelection(label, value3);
                }
                // The dialog is dismissed whether or not a presenter received the selection.
                dialog.dismiss();
                break;
        }
    }
}
