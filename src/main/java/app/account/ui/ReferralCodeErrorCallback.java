/*
 * Turns a promo code error key from the verification receiver into the remark label on
 * RegisterThreeFragment's form. Each of the two known keys shows its matching string resource and
 * makes the label visible. Any other key hides the label.
 */
package app.account.ui;

import android.view.View;
import com.melbelix.app.R;

import bd.VerifyPromoCodeReceiver;
import app.databinding.FormBinding2;

public final class ReferralCodeErrorCallback implements VerifyPromoCodeReceiver.Callback {

    public final RegisterThreeFragment host;

    public ReferralCodeErrorCallback(RegisterThreeFragment host) {
        this.host = host;
    }

    @Override // bd.ErrorCodeCallback
    public final void onPromoCodeErrorAction(String str) {
        // The comparison is exact and case-sensitive, so "Referral_Code_Is_Not_Exist" matches
        // neither key and hides the label; a null key throws NullPointerException.
        boolean notExist = str.equals("referral_code_is_not_exist");
        RegisterThreeFragment registerThreeFragment = this.host;
        if (notExist) {
            FormBinding2 binding = registerThreeFragment.binding;
            binding.labelRemark.setText(registerThreeFragment.getString(R.string.referral_code_is_not_exist));
            FormBinding2 binding2 = registerThreeFragment.binding;
            binding2.labelRemark.setVisibility(View.VISIBLE);
            return;
        }
        if (str.equals("referral_code_no_quota")) {
            FormBinding2 binding3 = registerThreeFragment.binding;
            binding3.labelRemark.setText(registerThreeFragment.getString(R.string.referral_code_no_quota));
            FormBinding2 binding4 = registerThreeFragment.binding;
            binding4.labelRemark.setVisibility(View.VISIBLE);
            return;
        }
        // Unknown keys, including an empty string, end here. Whatever text the label holds stays
        // in place and is only hidden.
        FormBinding2 binding5 = registerThreeFragment.binding;
        // GONE, so the field takes no space when there is no error.
        binding5.labelRemark.setVisibility(View.GONE);
    }
}
