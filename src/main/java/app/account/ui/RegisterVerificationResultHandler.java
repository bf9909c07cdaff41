/*
 * Handles the result of an SMS code check during registration, reading all its state from the
 * given RegisterOneFragment. A VALID result packs the phone country, phone number, both consent
 * flags, the typed code and a requireToken flag into the arguments of a new
 * RegisterSetPasswordFragment and starts it. Any other result writes a localized mismatch message
 * into the binding's error text.
 */
package app.account.ui;

import android.os.Bundle;

import app.databinding.VerificationCodeBinding4;
import com.melbelix.app.R;
import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.bean.VerificationCheckRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;

// On a valid SMS code moves on to setting the password, otherwise shows a mismatch error.
public final class RegisterVerificationResultHandler implements Function1<Object, Unit> {

    public final RegisterOneFragment fragment;

    public RegisterVerificationResultHandler(RegisterOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object param) {
        // An argument that is not a VerificationBean throws ClassCastException here, and null
        // fails the null check that follows.
        VerificationBean result = (VerificationBean) param;
        Intrinsics.checkNotNullParameter(result, "it");

        // areEqual tolerates null, so a missing result string also takes the error branch.
        boolean isVerified = Intrinsics.areEqual(result.getResult(), "VALID");
        RegisterOneFragment frag = this.fragment;
        if (isVerified) {
            String phoneCountry = frag.phoneCountry;
            // phoneCountry and phone are lateinit in the fragment, so reading either before it is
            // assigned throws, and the throw null after it is never reached.
            if (phoneCountry == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
                throw null;
            }
            String phone = frag.phone;
            if (phone == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phone");
                throw null;
            }
            VerificationCodeBinding4 binding = frag.binding;
            Intrinsics.checkNotNull(binding);
            // The code forwarded is the one currently in the code view, not one taken from the
            // result.
            String code = binding.codeView.getContent();
            Intrinsics.checkNotNullExpressionValue(code, "getContent(...)");
            // Only the code and the requireToken flag, here true, are read back from this request.
            VerificationCheckRequest checkRequest = new VerificationCheckRequest("sms", phoneCountry, phone, code, true);

            int modeOne = RegisterSetPasswordFragment.DEFAULT_MODE;
            String targetCountry = frag.phoneCountry;
            if (targetCountry == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
                throw null;
            }
            String targetPhone = frag.phone;
            if (targetPhone == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phone");
                throw null;
            }
            boolean hasPersonalInfo = frag.hasPersonalInfo;
            boolean hasRegionalContent = frag.hasRegionalContent;

            RegisterSetPasswordFragment newInstance2 = new RegisterSetPasswordFragment();
            // The set-password screen receives the same phone values that were checked, plus the
            // two consent flags.
            Bundle bundle2 = BundleKt.bundleOf(new Pair("user_phoneCountry", targetCountry), new Pair("user_phone", targetPhone));
            bundle2.putBoolean("cb_userPersonalInfo", hasPersonalInfo);
            bundle2.putBoolean("cg_regionalDtContent", hasRegionalContent);
            bundle2.putString("smsCode", checkRequest.getCode());
            bundle2.putBoolean("requireToken", checkRequest.getRequireToken());
            newInstance2.setArguments(bundle2);

            frag.start(newInstance2);
            frag.getViewModel().isLoading.setValue(Boolean.FALSE);
        } else {
            VerificationCodeBinding4 binding = frag.binding;
            Intrinsics.checkNotNull(binding);
            String errorString = frag.getHostActivity().getBaseContext()
                    .getString(R.string.registration_step1_sms_code_not_match);
            binding.tvError.setText(errorString);
            frag.getViewModel().isLoading.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
