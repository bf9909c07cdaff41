package app.account.ui;

import com.melbelix.app.R;

import bd.ErrorCodeCallback;
import app.databinding.FormBinding;

/**
 * Maps referral error codes to the message under the referral field. Any other code hides the
 * message. A null code throws on equals.
 */
public final class ReferralCodeErrorCallback implements ErrorCodeCallback {

    public final RegisterThreeFragment host;

    public ReferralCodeErrorCallback(RegisterThreeFragment host) {
        this.host = host;
    }

    @Override // bd.ErrorCodeCallback
    public final void onResult(String str) {
        boolean notExist = str.equals("referral_code_is_not_exist");
        RegisterThreeFragment registerThreeFragment = this.host;
        if (notExist) {
            FormBinding binding = registerThreeFragment.binding;
            binding.referralErrorText.setText(registerThreeFragment.getString(R.string.referral_code_is_not_exist));
            FormBinding binding2 = registerThreeFragment.binding;
            // 0 is View.VISIBLE.
            binding2.referralErrorText.setVisibility(0);
            return;
        }
        if (str.equals("referral_code_no_quota")) {
            FormBinding binding3 = registerThreeFragment.binding;
            binding3.referralErrorText.setText(registerThreeFragment.getString(R.string.referral_code_no_quota));
            FormBinding binding4 = registerThreeFragment.binding;
            binding4.referralErrorText.setVisibility(0);
            return;
        }
        FormBinding binding5 = registerThreeFragment.binding;
        // 8 is View.GONE, so the field takes no space when there is no error.
        binding5.referralErrorText.setVisibility(8);
    }
}
