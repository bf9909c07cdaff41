/*
 * Shared click listener whose mode picks the behaviour. In mode 0 the target is a TipDialog2: the
 * listener runs its callback action and then dismisses it. In any other mode the target is an
 * UpdatePasswordFragment, and each click switches its new-password field between masked and plain
 * text. The target's real type must match the mode, or the cast throws ClassCastException.
 */
package app.dialog;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.melbelix.app.R;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.PurchaseFormBinding;
import app.account.ui.UpdatePasswordFragment;

public final class PasswordToggleListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as OnCreateContextMenuListener because both Dialog and Fragment implement that
     * interface, so one field can hold either kind of target.
     */
    public final View.OnCreateContextMenuListener target;

    public PasswordToggleListener(View.OnCreateContextMenuListener val, int mode) {
        super();
        this.mode = mode;
        this.target = val;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                TipDialog2 action = (TipDialog2) this.target;
                // The callback action runs before the dialog is dismissed.
                action.callback.action.invoke();
                action.dismiss();
                break;
            }
            default: {
                UpdatePasswordFragment fragment = (UpdatePasswordFragment) this.target;
                // isEnabled true means the password is currently shown in plain text. A click
                // masks it, sets the open-eyes icon and stores false.
                if (fragment.isEnabled) {
                    fragment.isEnabled = false;
                    PurchaseFormBinding binding = fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    binding.btnNewPwdToggle.setBackgroundResource(R.drawable.icon_open_eyes);
                    PurchaseFormBinding binding2 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding2);
                    binding2.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    PurchaseFormBinding binding3 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding3);
                    EditText editText = binding3.etNewPwd;
                    PurchaseFormBinding binding4 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding4);
                    // The cursor is put after the last character, for example at index 8 for an
                    // 8-character password, once the transformation changes.
                    editText.setSelection(binding4.etNewPwd.length());
                } else {
                    fragment.isEnabled = true;
                    PurchaseFormBinding binding5 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding5);
                    binding5.btnNewPwdToggle.setBackgroundResource(R.drawable.icon_close_eyes);
                    PurchaseFormBinding binding6 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding6);
                    // HideReturnsTransformationMethod shows the characters as typed. The branch
                    // also stores true and sets the closed-eyes icon.
                    binding6.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    PurchaseFormBinding binding7 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding7);
                    EditText editText2 = binding7.etNewPwd;
                    PurchaseFormBinding binding8 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding8);
                    editText2.setSelection(binding8.etNewPwd.length());
                }
                return;
            }
        }
    }
}
