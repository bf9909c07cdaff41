package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melbelix.app.R;

/**
 * View binding of dialog_add_card_plate: the plate input and its line, its error text and the two
 * buttons.
 */
public final class AddCardPlateBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final EditText etCardPlate;
    /** The line under the plate input: gold while it holds text, black otherwise. */
    @NonNull
    public final View highlightView;
    /** The same line view, as BackOrBannerAction names it. */
    @NonNull
    public final View rootLayout;
    @NonNull
    public final TextView tvCardErrorMsg;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    private AddCardPlateBinding(@NonNull View root) {
        this.root = root;
        this.etCardPlate = root.findViewById(R.id.et_cardPlate);
        this.highlightView = root.findViewById(R.id.view_cardPlateLine);
        this.rootLayout = highlightView;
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
