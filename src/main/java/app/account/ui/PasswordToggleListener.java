/*
 * Click handler for the eye icon of a ResetPasswordFragment that switches the re-entered password
 * field between masked and plain text. The fragment's isSmsVerified field serves as the visibility
 * state, where true means the text is shown. Each click flips that field, swaps the icon drawable
 * and the transformation method, then puts the cursor back at the end of the text.
 */
package app.account.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.melbelix.app.R;

import app.databinding.BaseFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordToggleListener implements View.OnClickListener {
   public final ResetPasswordFragment owner;

   public PasswordToggleListener(ResetPasswordFragment resetPasswordFragment) {
      this.owner = resetPasswordFragment;
   }

   @Override
   public final void onClick(View view) {
      ResetPasswordFragment resetPasswordFragment = this.owner;
      // The text is currently shown, so switch to masked text with the open-eyes icon.
      if(resetPasswordFragment.isSmsVerified) {
          resetPasswordFragment.isSmsVerified = false;
          BaseFormBinding binding = resetPasswordFragment.getBinding();
          Intrinsics.checkNotNull(binding);
          binding.clearIcon.setBackgroundResource(R.drawable.icon_open_eyes);
          binding = resetPasswordFragment.getBinding();
          Intrinsics.checkNotNull(binding);
          binding.etReEnterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
          binding = resetPasswordFragment.getBinding();
          Intrinsics.checkNotNull(binding);
          EditText input = binding.etReEnterPwd;
          BaseFormBinding currentBinding = resetPasswordFragment.getBinding();
          Intrinsics.checkNotNull(currentBinding);
          // The binding is fetched and null-checked again before each use; calling setSelection
          // with the text length keeps the cursor after the last character.
          input.setSelection(currentBinding.etReEnterPwd.length());
       } else {
          // The text is currently masked, so reveal it with the closed-eyes icon.
          resetPasswordFragment.isSmsVerified = true;
          BaseFormBinding binding = resetPasswordFragment.getBinding();
          Intrinsics.checkNotNull(binding);
          binding.clearIcon.setBackgroundResource(R.drawable.icon_close_eyes);
          binding = resetPasswordFragment.getBinding();
          Intrinsics.checkNotNull(binding);
          binding.etReEnterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          binding = resetPasswordFragment.getBinding();
          Intrinsics.checkNotNull(binding);
          EditText input = binding.etReEnterPwd;
          BaseFormBinding currentBinding = resetPasswordFragment.getBinding();
          Intrinsics.checkNotNull(currentBinding);
          input.setSelection(currentBinding.etReEnterPwd.length());
       }
   }
}
