package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melbelix.app.R;

/**
 * View binding of dialog_add_card_plate: the plate input, its error text and the two buttons.
 */
public final class AddCardPlateBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final EditText etCardPlate;
    @NonNull
    public final TextView tvCardErrorMsg;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    private AddCardPlateBinding(@NonNull View root) {
        this.root = root;
        this.etCardPlate = root.findViewById(R.id.et_cardPlate);
        this.tvCardErrorMsg = root.findViewById(R.id.tv_cardErrorMsg);
        this.tvCancel = root.findViewById(R.id.tv_cancel);
        this.tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AddCardPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return new AddCardPlateBinding(inflater.inflate(R.layout.dialog_add_card_plate, null, false));
    }
}
