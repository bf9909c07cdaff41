/*
 * Click handler whose kind picks one of two uses. Kind 0, used by MerchantReceiptAdapter cells,
 * sends a tapped image to the adapter's listener as an add or an open request. Any other kind
 * treats first as a DismissDialog and second as a PhoneCountryCode. It passes the code's label and
 * value to the dialog's presenter when one is set, then closes the dialog.
 */
package app.home;

import android.view.View;

import com.melbelix.app.bean.MerchantreceiptImageBean;
import com.melbelix.baselib.bean.PhoneCountryCode;

import app.device.SelectionCallbacks;
import app.dialog.DismissDialog;
import kotlin.text.StringsKt;

public final class ReceiptClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public ReceiptClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MerchantreceiptImageBean image = (MerchantreceiptImageBean) this.first;
                MerchantReceiptAdapter outer = (MerchantReceiptAdapter) this.second;
                MerchantReceiptAdapter.OnReceiptImageActionListener listener = outer.listener;
                String path = image.getLoadUrl();
                // A null path, or one for which StringsKt.isBlank returns true, asks to add an image. Any
                // other path is handed to onImageClick.
                if (path == null || StringsKt.isBlank(path)) {
                    listener.onAdd(image);
                } else {
                    listener.onImageClick(image);
                }
                break;
            }
            default: {
                DismissDialog dialog = (DismissDialog) this.first;
                SelectionCallbacks callback = dialog.presenter;
                // The dialog closes even when no presenter is set, in which case the chosen code
                // is dropped.
                if (callback != null) {
                    PhoneCountryCode code = (PhoneCountryCode) this.second;
                    callback.dispatchSelection(code.getLabel(), code.getValue());
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
