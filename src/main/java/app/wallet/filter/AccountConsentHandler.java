/*
 * Routes a loaded-data callback to one of two fragments, chosen by the mode given at construction.
 * Mode 0 takes an AccountBean for BespokeDollarsFragment. For China-region accounts without PIPL
 * consent it fetches the PIPL terms; every other account gets requestRegionalConsent. Member data
 * is displayed in both cases. Any other mode passes a status string for PersonalInfoFragment on to
 * SessionHelper.
 */
package app.wallet.filter;

import androidx.lifecycle.LifecycleOwner;

import app.account.ui.PersonalInfoFragment;
import app.base.BaseFragment;
import app.cache.RvViewModel;
import app.device.AppHelpersKt;
import app.device.SessionHelper;
import app.viewmodel.HomeViewModel;

import com.melbelix.baselib.bean.AccountBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountConsentHandler implements Function1 {
    /**
     * Selects the branch in invoke. The owner must be the fragment type that branch casts to, or
     * invoke throws ClassCastException.
     */
    public final int mode;
    public final BaseFragment owner;

    public AccountConsentHandler(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.mode) {
            case 0:
                return onAccountLoaded((BespokeDollarsFragment) this.owner, (AccountBean) value);
            default:
                return onAccountStatus((PersonalInfoFragment) this.owner, (String) value);
        }
    }

    private static Unit onAccountLoaded(final BespokeDollarsFragment bespokeDollarsFragment, AccountBean accountBean) {
        Intrinsics.checkNotNullParameter(accountBean, "it");
        // Region is judged by isChinaRegion from the phone country together with the profile
        // country.
        boolean isChinaRegion = AppHelpersKt.isChinaRegion(accountBean.getProfile().getPhoneCountry(),
                accountBean.getProfile().getCountry());
        // Fallbacks used when the profile has no regional consent flag or no registration channel:
        // false and an empty string.
        boolean defaultConsent = false;
        String emptyChannel = "";
        if (isChinaRegion) {
            // Without a PIPL consent the China terms are shown first.
            if (accountBean.getProfile().getChinaPIPLConsent() == null
                    || Intrinsics.areEqual(accountBean.getProfile().getChinaPIPLConsent(), Boolean.FALSE)) {
                RvViewModel viewModel = bespokeDollarsFragment.getViewModel();
                LifecycleOwner viewLifecycleOwner = bespokeDollarsFragment.ownerFragment().getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // ReservationLoadHandler in mode 0 is the callback that turns the fetched TucBean
                // into a PiplConsentFragment. In this branch requestRegionalConsent is not called.
                viewModel.getTnc(viewLifecycleOwner, bespokeDollarsFragment.getHostActivity(), AppHelpersKt.getLanguageCode(),
                        "china_pipl_terms_and_conditions", new NoOpAction(),
                        new ReservationLoadHandler(bespokeDollarsFragment, 0));
            } else {
                // Same regional-consent request as the non-China path: a null channel becomes
                // empty and a null consent becomes false. For example, channel null and consent
                // null gives requestRegionalConsent("", false).
                String registrationChannel = accountBean.getProfile().getRegistrationChannel();
                String channel = registrationChannel != null ? registrationChannel : emptyChannel;
                Boolean regionalDTConsent = accountBean.getProfile().getRegionalDTConsent();
                bespokeDollarsFragment.requestRegionalConsent(channel,
                        regionalDTConsent != null ? regionalDTConsent.booleanValue() : defaultConsent);
            }
        } else {
            String registrationChannel = accountBean.getProfile().getRegistrationChannel();
            String channel = registrationChannel != null ? registrationChannel : emptyChannel;
            Boolean regionalDTConsent = accountBean.getProfile().getRegionalDTConsent();
            bespokeDollarsFragment.requestRegionalConsent(channel,
                    regionalDTConsent != null ? regionalDTConsent.booleanValue() : defaultConsent);
        }
        // Runs after either branch, so member data is shown whichever consent path was taken.
        bespokeDollarsFragment.displayMemberData(accountBean);
        return Unit.INSTANCE;
    }

    private static Unit onAccountStatus(PersonalInfoFragment personalInfoFragment, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // The status string is passed through unchanged; a null value has already been rejected by
        // the parameter check above.
        SessionHelper.handleAccountStatus(personalInfoFragment.getHostActivity(), str);
        return Unit.INSTANCE;
    }
}
