/*
 * Click handler for the icon beside the mPromoEditSecond field of RegisterSetPasswordFragment. It
 * flips the fragment's isSmsRequired flag, which here records whether that field is shown as plain
 * text. It then swaps the icon and the field's transformation method to match and moves the cursor
 * back to the end of the text. The fragment's binding must still exist, so the handler only works
 * while the fragment's view is alive.
 */
package app.account.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.databinding.PaymentBaseBinding;
import com.melbelix.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityListener implements View.OnClickListener {
    public final RegisterSetPasswordFragment fragment;

    public PasswordVisibilityListener(RegisterSetPasswordFragment registerSetPasswordFragment) {
        this.fragment = registerSetPasswordFragment;
    }

    @Override
    public final void onClick(final View view) {
        final RegisterSetPasswordFragment fragment2 = this.fragment;
        // True means the text is currently visible, so this branch masks it with
        // PasswordTransformationMethod and shows the open-eyes drawable.
        if (fragment2.isSmsRequired) {
            fragment2.isSmsRequired = false;
            PaymentBaseBinding binding = fragment2.binding;
            Intrinsics.checkNotNull(binding);
            binding.mPromoIcon.setBackgroundResource(R.drawable.icon_open_eyes);
            PaymentBaseBinding binding2 = fragment2.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.mPromoEditSecond.setTransformationMethod(PasswordTransformationMethod.getInstance());
            PaymentBaseBinding binding3 = fragment2.binding;
            Intrinsics.checkNotNull(binding3);
            EditText editText = binding3.mPromoEditSecond;
            PaymentBaseBinding binding4 = fragment2.binding;
            Intrinsics.checkNotNull(binding4);
            // Puts the cursor after the last character, for example at offset 8 for an 8-character
            // entry, so typing continues at the end.
            editText.setSelection(binding4.mPromoEditSecond.length());
            return;
        }
        // The field is currently masked, so it is shown in plain text through
        // HideReturnsTransformationMethod and the icon changes to the closed-eyes drawable.
        fragment2.isSmsRequired = true;
        PaymentBaseBinding binding5 = fragment2.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.mPromoIcon.setBackgroundResource(R.drawable.icon_close_eyes);
        PaymentBaseBinding binding6 = fragment2.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.mPromoEditSecond.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        PaymentBaseBinding binding7 = fragment2.binding;
        Intrinsics.checkNotNull(binding7);
        EditText editText2 = binding7.mPromoEditSecond;
        PaymentBaseBinding binding8 = fragment2.binding;
        Intrinsics.checkNotNull(binding8);
        editText2.setSelection(binding8.mPromoEditSecond.length());
    }
}
