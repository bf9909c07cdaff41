/*
 * Function1 callback shared by two fragments, selected by the type given at construction. Type 0
 * takes a TucBean and, from AccountSettingsFragment, opens a RegionalConsentFragment carrying the
 * terms title and content. Any other type takes a CheckAccountExistBean and makes
 * UpdatePhoneFragment react to the status of the entered phone number. Status matching ignores
 * case, because the status is lower-cased before the switch.
 */
package app.account.ui;

import android.os.Bundle;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.CheckAccountExistBean;
import com.melbelix.baselib.bean.TucBean;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import app.databinding.TopBarEditBinding2;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.base.BaseFragment;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class CheckAccountExistHandler implements Function1<Object, Unit> {
    public final BaseFragment fragment;
    public final int type;

    public CheckAccountExistHandler(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // hg.Function1
    public final Unit invoke(Object obj) {
        int type = this.type;
        BaseFragment fragment = this.fragment;
        switch (type) {
            case 0:
                AccountSettingsFragment settingsFragment = (AccountSettingsFragment) fragment;
                TucBean it = (TucBean) obj;
                // The bundle keys title and webContent carry the terms title and HTML content into
                // the new fragment.
                Bundle args = BundleKt.bundleOf(new Pair("title", it.getTncTitle()), new Pair("webContent", it.getTncContent()));
                RegionalConsentFragment regionalConsentFragment = new RegionalConsentFragment();
                regionalConsentFragment.setArguments(args);
                settingsFragment.start(regionalConsentFragment);
                return Unit.INSTANCE;
            default:
                UpdatePhoneFragment updatePhoneFragment = (UpdatePhoneFragment) fragment;
                CheckAccountExistBean it2 = (CheckAccountExistBean) obj;
                String status = it2.getStatus();
                // Locale.ROOT keeps lower-casing independent of the device language; under a
                // Turkish locale, for example, "ACTIVE" would otherwise lower-case with a dotless
                // i and miss the "active" case.
                Locale ROOT = Locale.ROOT;
                // A null status throws NullPointerException here. An unknown status falls to
                // default and leaves the screen unchanged.
                String lowerCase = status.toLowerCase(ROOT);
                switch (lowerCase) {
                    // The withdrawn, frozen and active cases each put their own error string in
                    // subtitleText and set the view model's isLoading to true. Only not_found
                    // moves the flow forward.
                    case "withdrawn": {
                        TopBarEditBinding2 topBarEditBinding = updatePhoneFragment.binding;
                        topBarEditBinding.subtitleText.setText(updatePhoneFragment.requireHostActivity().getBaseContext().getString(R.string.error_withdraw));
                        updatePhoneFragment.getPhoneViewModel().isLoading.setValue(Boolean.TRUE);
                        break;
                    }
                    // The country code and the typed number go to VerifyPhoneFragment, which is
                    // started for a result under request code 10001.
                    case "not_found": {
                        String str = updatePhoneFragment.countryCode;
                        TopBarEditBinding2 topBarEditBinding2 = updatePhoneFragment.binding;
                        // Trimming drops leading and trailing whitespace, so " 912345 " is sent as
                        // "912345".
                        String phone = StringsKt.trim(topBarEditBinding2.etMobileNum.getText().toString()).toString();
                        Bundle phoneArgs = BundleKt.bundleOf(new Pair("user_phoneCountry", str), new Pair("user_phone", phone));
                        VerifyPhoneFragment verifyPhoneFragment = new VerifyPhoneFragment();
                        verifyPhoneFragment.setArguments(phoneArgs);
                        updatePhoneFragment.startFragmentForResult(verifyPhoneFragment, 10001);
                        break;
                    }
                    case "frozen": {
                        TopBarEditBinding2 topBarEditBinding3 = updatePhoneFragment.binding;
                        topBarEditBinding3.subtitleText.setText(updatePhoneFragment.requireHostActivity().getBaseContext().getString(R.string.error_suspended));
                        updatePhoneFragment.getPhoneViewModel().isLoading.setValue(Boolean.TRUE);
                        break;
                    }
                    case "active": {
                        TopBarEditBinding2 topBarEditBinding4 = updatePhoneFragment.binding;
                        topBarEditBinding4.subtitleText.setText(updatePhoneFragment.requireHostActivity().getBaseContext().getString(R.string.registration_step3_phone_duplicate_error));
                        updatePhoneFragment.getPhoneViewModel().isLoading.setValue(Boolean.TRUE);
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
