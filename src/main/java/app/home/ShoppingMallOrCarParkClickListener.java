/*
 * Click handler for two pick lists, chosen by kind. Kind 0 handles a tapped shopping mall row. It
 * reaches through the adapter's callback to the SelectMerchantLocationDialog and its
 * RequestAppealFragment, puts the mall label in the form and its value in merchantAddressValue,
 * refreshes the submit state and closes the dialog. Any other kind treats first as a DismissDialog
 * and second as a car park. It passes the car park's name and location id to the presenter, then
 * closes the dialog.
 */
package app.home;

import android.view.View;

import app.databinding.BaseListBinding;
import app.device.SelectionCallbacks;
import app.dialog.DismissDialog;
import app.dialog.RecordingCallback;
import app.dialog.SelectMerchantLocationDialog;
import app.alralor.detail.MallSelectListener;
import app.alralor.detail.RequestAppealFragment;

import com.melbelix.baselib.bean.ShoppingMalls;
import com.melbelix.baselib.bean.parking.CarParkVancanciesListItem;

import java.util.Objects;

public final class ShoppingMallOrCarParkClickListener implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final int kind;

    public ShoppingMallOrCarParkClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ShoppingMallAdapter action = (ShoppingMallAdapter) this.first;
                ShoppingMalls item = (ShoppingMalls) this.second;
                RecordingCallback callback = action.listener;
                // A null mall does nothing and leaves the dialog open.
                if (item != null) {
                    SelectMerchantLocationDialog dialog = (SelectMerchantLocationDialog) callback.target;
                    MallSelectListener presenter = dialog.listener;
                    // With no listener set, the mall is not recorded, but the dialog still closes.
                    if (presenter != null) {
                        String label = item.getLabel();
                        String value = item.getValue();
                        // The dialog's listener must be a RequestAppealFragment.MallSelectAction
                        // and the fragment's binding must exist, or this step throws.
                        RequestAppealFragment fragment = ((RequestAppealFragment.MallSelectAction) presenter).fragment;
                        BaseListBinding binding = fragment.binding;
                        Objects.requireNonNull(binding);
                        binding.mallText.setText(label);
                        fragment.merchantAddressValue = value;
                        fragment.updateSubmitState();
                    }
                    dialog.dismiss();
                }
                break;
            }
            default: {
                DismissDialog d = (DismissDialog) this.first;
                SelectionCallbacks callback = d.presenter;
                if (callback != null) {
                    CarParkVancanciesListItem park = (CarParkVancanciesListItem) this.second;
                    String name = park.getCarParkName();
                    // A null name or id becomes an empty string, so dispatchSelection never
                    // receives null from here.
                    if (name == null) {
                        name = "";
                    }
                    String value = park.getParkingLocationId();
                    if (value == null) {
                        value = "";
                    }
                    callback.dispatchSelection(name, value);
                }
                d.dismiss();
                break;
            }
        }
    }
}
