/*
 * Click handler that flips LoginFragment's isAwaitingInput flag and switches codeInput between
 * masked and plain text, swapping the clearIcon background to match. The flag is the only state
 * kept. When it is true, plain text is shown with the closed-eye icon; when it is false, the text
 * is masked and the open-eye icon is shown.
 */
package app.account.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.melbelix.app.R;

import app.databinding.VerificationCodeBinding3;

public final class PasswordVisibilityToggle implements View.OnClickListener {

    public final LoginFragment fragment;

    public PasswordVisibilityToggle(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginFragment loginFragment = this.fragment;
        // The flag is true, so the field goes from plain to masked: the flag is cleared first,
        // then the open-eye icon and password masking are applied.
        if (loginFragment.isAwaitingInput) {
            loginFragment.isAwaitingInput = false;
            VerificationCodeBinding3 verificationCodeBinding = loginFragment.binding;
            verificationCodeBinding.clearIcon.setBackgroundResource(R.drawable.icon_open_eyes);
            VerificationCodeBinding3 verificationCodeBinding2 = loginFragment.binding;
            verificationCodeBinding2.codeInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            VerificationCodeBinding3 verificationCodeBinding3 = loginFragment.binding;
            EditText editText = verificationCodeBinding3.codeInput;
            VerificationCodeBinding3 verificationCodeBinding4 = loginFragment.binding;
            // A new transformation method resets the cursor, so it is moved back to the end; for a
            // six-character code the selection is set to 6.
            editText.setSelection(verificationCodeBinding4.codeInput.length());
            return;
        }
        // The flag is false, so the field goes from masked to plain.
        // HideReturnsTransformationMethod shows the characters as typed and only hides carriage
        // returns.
        loginFragment.isAwaitingInput = true;
        VerificationCodeBinding3 verificationCodeBinding5 = loginFragment.binding;
        verificationCodeBinding5.clearIcon.setBackgroundResource(R.drawable.icon_close_eyes);
        VerificationCodeBinding3 verificationCodeBinding6 = loginFragment.binding;
        verificationCodeBinding6.codeInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        VerificationCodeBinding3 verificationCodeBinding7 = loginFragment.binding;
        EditText editText2 = verificationCodeBinding7.codeInput;
        VerificationCodeBinding3 verificationCodeBinding8 = loginFragment.binding;
        editText2.setSelection(verificationCodeBinding8.codeInput.length());
    }
}
