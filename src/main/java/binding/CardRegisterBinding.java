/*
 * Wraps an inflated dialog root and finds the card input, cancel and confirm views once in the
 * constructor; bind is the only way to build one, and getRoot returns the root unchanged.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melbelix.app.R;

/**
 * View binding of dialog_check_card_register: the card name input and the two buttons.
 */
public final class CardRegisterBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final EditText etCard;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Lookups run once here, so the root must already hold these ids, and the fields never change
     * afterward.
     */
    private CardRegisterBinding(@NonNull View root) {
        this.root = root;
        this.etCard = root.findViewById(R.id.et_card);
        this.tvCancel = root.findViewById(R.id.tv_cancel);
        this.tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardRegisterBinding bind(@NonNull View root) {
        return new CardRegisterBinding(root);
    }
}
