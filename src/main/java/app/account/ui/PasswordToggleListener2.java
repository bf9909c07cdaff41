/*
 * Each click flips the current, new and re-enter password fields of the update-password form
 * together, driven by the fragment's isSubmitting flag. Each branch handles the fields in that
 * order, setting the icon, the transformation method and then the cursor. It also sets isEnabled
 * and isVisible to the new state. isVisible is the flag ConfirmPasswordToggleListener reads, so
 * that toggle's next click continues from here.
 */
package app.account.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.databinding.PurchaseFormBinding;
import com.melbelix.app.R;
import kotlin.jvm.internal.Intrinsics;

// Toggles the visibility of all three password fields at once.
public final class PasswordToggleListener2 implements View.OnClickListener {

    public final UpdatePasswordFragment fragment;

    public PasswordToggleListener2(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UpdatePasswordFragment fragment = this.fragment;
        // A true isSubmitting means the fields are currently plain, so this branch masks all three
        // and shows open-eye icons.
        if (fragment.isSubmitting) {
            fragment.isSubmitting = false;
            PurchaseFormBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.btnPwdToggle.setBackgroundResource(R.drawable.icon_open_eyes);
            binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

            PurchaseFormBinding binding2 = fragment.getBinding();
            Intrinsics.checkNotNull(binding2);
            EditText field = binding2.etPwd;
            PurchaseFormBinding binding3 = fragment.getBinding();
            Intrinsics.checkNotNull(binding3);
            // Puts the cursor after the last character of etPwd so that typing continues at the
            // end.
            field.setSelection(binding3.etPwd.length());
            // Cleared to match the masked state before the new-password field is handled.
            fragment.isEnabled = false;


            binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.btnNewPwdToggle.setBackgroundResource(R.drawable.icon_open_eyes);
            binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

            binding2 = fragment.getBinding();
            Intrinsics.checkNotNull(binding2);
            field = binding2.etNewPwd;
            binding3 = fragment.getBinding();
            Intrinsics.checkNotNull(binding3);
            field.setSelection(binding3.etNewPwd.length());
            // isVisible is cleared too, so a later confirm-field click will show that field again.
            fragment.isVisible = false;


            // The re-enter field is masked last; there is no flag change after it in this branch.
            binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.btnReEnterPwdToggle.setBackgroundResource(R.drawable.icon_open_eyes);
            binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.etReEnterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

            binding2 = fragment.getBinding();
            Intrinsics.checkNotNull(binding2);
            field = binding2.etReEnterPwd;
            binding3 = fragment.getBinding();
            Intrinsics.checkNotNull(binding3);
            field.setSelection(binding3.etReEnterPwd.length());

        } else {
            // All three fields become readable, and each toggle shows the closed-eye icon.
            fragment.isSubmitting = true;
            PurchaseFormBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.btnPwdToggle.setBackgroundResource(R.drawable.icon_close_eyes);
            binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            PurchaseFormBinding binding2 = fragment.getBinding();
            Intrinsics.checkNotNull(binding2);
            EditText field = binding2.etPwd;
            PurchaseFormBinding binding3 = fragment.getBinding();
            Intrinsics.checkNotNull(binding3);
            field.setSelection(binding3.etPwd.length());
            // For example, starting with isSubmitting false, one click shows all three fields and
            // sets isSubmitting, isEnabled and isVisible to true. A following
            // ConfirmPasswordToggleListener click then masks only the re-enter field and clears
            // isVisible, while the other two stay plain.
            fragment.isEnabled = true;

            PurchaseFormBinding binding4 = fragment.getBinding();
            Intrinsics.checkNotNull(binding4);
            binding4.btnNewPwdToggle.setBackgroundResource(R.drawable.icon_close_eyes);
            binding4 = fragment.getBinding();
            Intrinsics.checkNotNull(binding4);
            binding4.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            PurchaseFormBinding binding5 = fragment.getBinding();
            Intrinsics.checkNotNull(binding5);
            EditText field2 = binding5.etNewPwd;
            PurchaseFormBinding binding6 = fragment.getBinding();
            Intrinsics.checkNotNull(binding6);
            field2.setSelection(binding6.etNewPwd.length());
            // Set true so ConfirmPasswordToggleListener sees the re-enter field as shown.
            fragment.isVisible = true;

            PurchaseFormBinding binding7 = fragment.getBinding();
            Intrinsics.checkNotNull(binding7);
            binding7.btnReEnterPwdToggle.setBackgroundResource(R.drawable.icon_close_eyes);
            binding7 = fragment.getBinding();
            Intrinsics.checkNotNull(binding7);
            binding7.etReEnterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            PurchaseFormBinding binding8 = fragment.getBinding();
            Intrinsics.checkNotNull(binding8);
            EditText field3 = binding8.etReEnterPwd;
            PurchaseFormBinding binding9 = fragment.getBinding();
            Intrinsics.checkNotNull(binding9);
            field3.setSelection(binding9.etReEnterPwd.length());
        }
    }
}
