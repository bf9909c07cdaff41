/*
 * Each click flips the confirm-password field between masked and plain text. The fragment's
 * isVisible flag holds the state, and other toggles share it. The flag changes first, then the eye
 * icon, the transformation method and the cursor are updated through the fragment's binding.
 */
package app.account.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.databinding.PurchaseFormBinding;
import com.melbelix.app.R;
import kotlin.jvm.internal.Intrinsics;

// Toggles the visibility of the confirm password field.
public final class ConfirmPasswordToggleListener implements View.OnClickListener {

    public final UpdatePasswordFragment fragment;

    public ConfirmPasswordToggleListener(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UpdatePasswordFragment fragment = this.fragment;
        // A true flag means the text is shown, so this click masks it; the open-eye icon marks the
        // masked state.
        if (fragment.isVisible) {
            fragment.isVisible = false;
            PurchaseFormBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.btnReEnterPwdToggle.setBackgroundResource(R.drawable.icon_open_eyes);
            binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.etReEnterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            PurchaseFormBinding binding2 = fragment.getBinding();
            Intrinsics.checkNotNull(binding2);
            EditText field = binding2.etReEnterPwd;
            PurchaseFormBinding binding3 = fragment.getBinding();
            Intrinsics.checkNotNull(binding3);
            // Puts the cursor after the last character so typing continues at the end of the text.
            field.setSelection(binding3.etReEnterPwd.length());
            return;
        }
        // HideReturnsTransformationMethod leaves the characters as typed, so the password becomes
        // readable and the closed-eye icon is shown.
        fragment.isVisible = true;
        PurchaseFormBinding binding = fragment.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.btnReEnterPwdToggle.setBackgroundResource(R.drawable.icon_close_eyes);
        PurchaseFormBinding binding2 = fragment.getBinding();
        Intrinsics.checkNotNull(binding2);
        binding2.etReEnterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        binding = fragment.getBinding();
        Intrinsics.checkNotNull(binding);
        EditText field2 = binding.etReEnterPwd;
        binding2 = fragment.getBinding();
        Intrinsics.checkNotNull(binding2);
        field2.setSelection(binding2.etReEnterPwd.length());
    }
}
