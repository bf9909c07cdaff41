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
        if (fragment.isSubmitting) {
            fragment.isSubmitting = false;
            PurchaseFormBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.ivPasswordEye.setBackgroundResource(R.drawable.icon_open_eyes);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

            PurchaseFormBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            EditText field = binding2.etPassword;
            PurchaseFormBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            field.setSelection(binding3.etPassword.length());
            fragment.isEnabled = false;


            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.ivNewPasswordEye.setBackgroundResource(R.drawable.icon_open_eyes);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

            binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            field = binding2.etNewPassword;
            binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            field.setSelection(binding3.etNewPassword.length());
            fragment.isVisible = false;


            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.ivConfirmPasswordEye.setBackgroundResource(R.drawable.icon_open_eyes);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

            binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            field = binding2.etConfirmPassword;
            binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            field.setSelection(binding3.etConfirmPassword.length());

        } else {
            fragment.isSubmitting = true;
            PurchaseFormBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.ivPasswordEye.setBackgroundResource(R.drawable.icon_close_eyes);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            PurchaseFormBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            EditText field = binding2.etPassword;
            PurchaseFormBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            field.setSelection(binding3.etPassword.length());
            fragment.isEnabled = true;

            PurchaseFormBinding binding4 = fragment.binding;
            Intrinsics.checkNotNull(binding4);
            binding4.ivNewPasswordEye.setBackgroundResource(R.drawable.icon_close_eyes);
            binding4 = fragment.binding;
            Intrinsics.checkNotNull(binding4);
            binding4.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            PurchaseFormBinding binding5 = fragment.binding;
            Intrinsics.checkNotNull(binding5);
            EditText field2 = binding5.etNewPassword;
            PurchaseFormBinding binding6 = fragment.binding;
            Intrinsics.checkNotNull(binding6);
            field2.setSelection(binding6.etNewPassword.length());
            fragment.isVisible = true;

            PurchaseFormBinding binding7 = fragment.binding;
            Intrinsics.checkNotNull(binding7);
            binding7.ivConfirmPasswordEye.setBackgroundResource(R.drawable.icon_close_eyes);
            binding7 = fragment.binding;
            Intrinsics.checkNotNull(binding7);
            binding7.etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            PurchaseFormBinding binding8 = fragment.binding;
            Intrinsics.checkNotNull(binding8);
            EditText field3 = binding8.etConfirmPassword;
            PurchaseFormBinding binding9 = fragment.binding;
            Intrinsics.checkNotNull(binding9);
            field3.setSelection(binding9.etConfirmPassword.length());
        }
    }
}
