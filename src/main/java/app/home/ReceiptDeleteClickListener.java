/*
 * Click handler for two uses, chosen by kind. Kind 0 handles a receipt cell's delete button and
 * reports onDelete only for images marked added. Other kinds treat first as a DismissDialog and
 * second as a ShoppingMalls entry. They pass its label and value to the presenter if one is set,
 * and then close the dialog.
 */
package app.home;

import android.view.View;

import com.melbelix.app.bean.MerchantreceiptImageBean;
import com.melbelix.baselib.bean.ShoppingMalls;

import app.device.SelectionCallbacks;
import app.dialog.DismissDialog;

public final class ReceiptDeleteClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public ReceiptDeleteClickListener(int kind, Object first, Object second) {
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
                // A visible delete button on an image not marked added does nothing when tapped.
                if (image.getAdded()) {
                    outer.listener.onDelete(image);
                }
                break;
            }
            default: {
                DismissDialog dialog = (DismissDialog) this.first;
                SelectionCallbacks callback = dialog.presenter;
                if (callback != null) {
                    ShoppingMalls mall = (ShoppingMalls) this.second;
                    callback.dispatchSelection(mall.getLabel(), mall.getValue());
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
