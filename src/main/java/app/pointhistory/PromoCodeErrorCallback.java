/*
 * Shows a promo code error on the payment fragment for three known server codes: the matching
 * localized string goes into textSecond and updateSubmitButton(true) is called. Any other code
 * leaves the screen unchanged.
 */
package app.pointhistory;

import com.melbelix.app.R;
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

import app.databinding.AlraLorPaymentBinding2;

import bd.VerifyPromoCodeReceiver;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeErrorCallback implements VerifyPromoCodeReceiver.Callback {
    public final AlraLorPaymentFragment fragment;

    public PromoCodeErrorCallback(AlraLorPaymentFragment alraLorPaymentFragment) {
        this.fragment = alraLorPaymentFragment;
    }

    @Override
    public final void onPromoCodeErrorAction(String error) {
        // The switch on hashCode picks a case and equals then confirms the string, so a different
        // string with the same hash falls through with no effect; a null error throws here.
        switch (error.hashCode()) {
            case 589436835:
                if (error.equals("transaction_promo_code_is_invalid")) {
                    // The binding check throws if the payment fragment's view binding is null when
                    // the error arrives.
                    AlraLorPaymentBinding2 binding4 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.textSecond.setText(this.fragment.getString(R.string.transaction_promo_code_is_invalid));
                    // Each known code ends with the same updateSubmitButton(true) call after its
                    // text is set.
                    this.fragment.updateSubmitButton(true);
                    break;
                }
                break;
            case 731485656:
                if (error.equals("transaction_promo_code_does_not_match_time")) {
                    AlraLorPaymentBinding2 binding5 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    binding5.textSecond.setText(this.fragment.getString(R.string.transaction_promo_code_does_not_match_time));
                    this.fragment.updateSubmitButton(true);
                    break;
                }
                break;
            case 2012467835:
                if (error.equals("transaction_promo_code_no_quota")) {
                    AlraLorPaymentBinding2 binding9 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding9);
                    binding9.textSecond.setText(this.fragment.getString(R.string.transaction_promo_code_no_quota));
                    this.fragment.updateSubmitButton(true);
                    break;
                }
                break;
        }
    }
}
