/*
 * Handles a loaded result for one of three fragments, picked by kind. Kind 0 shows or hides the
 * car plate text of an AffiliateMemberFragment from its two loading flags; kind 1 takes an
 * AccountBean and decides between fetching the China consent terms and running the regional
 * consent check in AccountSettingsFragment; any other kind puts a list of locations into a
 * ParkingLocationTabFragment's RecyclerView. The object passed in and target must have the types
 * that kind expects, or the casts throw ClassCastException.
 */
package app.account.ui;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ProfileCodeViewModel;
import app.databinding.AbstractServerLocationBinding;
import app.databinding.AffiliateMemberBinding;
import app.device.AppHelpersKt;
import app.home.ServerLocationAdapter;
import app.parking.ParkingLocationTabFragment;
import app.parking.ParkingNavigatorImpl;
import app.pointhistory.ActionCallback;
import app.viewmodel.AffiliateViewModel;
import app.base.BaseFragment;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.AffiliateMemberAndAuthorizeUserBean;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfileUpdateHandler implements Function1<Object, Unit> {
    public final int kind;
    public final BaseFragment target;

    public ProfileUpdateHandler(BaseFragment baseFragment, int n) {
        this.kind = n;
        this.target = baseFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        Unit unit;
        switch (this.kind) {
            // Default branch: a new ServerLocationAdapter is built for every result, wired to a
            // ParkingNavigatorImpl for the fragment, and replaces the previous one.
            default: {
                ParkingLocationTabFragment parkingLocationTabFragment = (ParkingLocationTabFragment)this.target;
                List list = (List)object;
                int n = ParkingLocationTabFragment.DEFAULT_TYPE;
                parkingLocationTabFragment.adapter = new ServerLocationAdapter(parkingLocationTabFragment.getHostActivity(), list, new ParkingNavigatorImpl(parkingLocationTabFragment));
                AbstractServerLocationBinding binding = parkingLocationTabFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The refresh indicator is stopped before the adapter is set; the fragment's
                // binding must be non-null for both steps.
                binding.refreshLayout.finishRefresh();
                AbstractServerLocationBinding binding2 = parkingLocationTabFragment.binding;
                Intrinsics.checkNotNull(binding2);
                RecyclerView recyclerView = binding2.recyclerView;
                ServerLocationAdapter adapter = parkingLocationTabFragment.adapter;
                // The adapter was assigned just above, so this check passes on this path.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serverLocationAdapter");
                    throw null;
                }
                recyclerView.setAdapter(adapter);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment)this.target;
                AccountBean accountBean = (AccountBean)object;
                int n = AccountSettingsFragment.DEFAULT_MODE;
                // isLoading receives the result of isChinaRegion for the profile's phone country
                // and country.
                accountSettingsFragment.getThemeViewModel().isLoading.setValue(AppHelpersKt.isChinaRegion(accountBean.getProfile().getPhoneCountry(), accountBean.getProfile().getCountry()));
                String registrationChannel = accountBean.getProfile().getRegistrationChannel();
                String string2 = "";
                // Missing values get defaults: a null registration channel becomes an empty
                // string, and a null regional or China consent counts as false.
                registrationChannel = registrationChannel == null ? string2 : registrationChannel;
                Boolean regionalConsent = accountBean.getProfile().getRegionalDTConsent();
                boolean bl2 = regionalConsent != null ? regionalConsent : false;
                String string3 = accountBean.getProfile().getFirstName();
                String string4 = accountBean.getProfile().getLastName();
                String phoneCountry = accountBean.getProfile().getPhoneCountry();
                String country = accountBean.getProfile().getCountry();
                Boolean chinaConsent = accountBean.getProfile().getChinaPIPLConsent();
                Boolean bl = chinaConsent != null ? chinaConsent : false;
                // Worked case: a profile that isChinaRegion accepts, with chinaPIPLConsent null or
                // false, fetches the terms; with consent true, or outside that region,
                // checkRegionalConsent runs with the channel and regional consent.
                if (AppHelpersKt.isChinaRegion(phoneCountry, country) ? bl.equals(false) : false) {
                    ProfileCodeViewModel accountViewModel = accountSettingsFragment.getAccountViewModel();
                    LifecycleOwner lifecycleOwner = accountSettingsFragment.getHostFragment().getViewLifecycleOwner();
                    // The terms are requested in the app language under the host fragment's view
                    // lifecycle owner, with TncFailNoOpAction and an ActionCallback holding the
                    // fragment and the first and last name as its two callbacks.
                    accountViewModel.getTnc(lifecycleOwner, accountSettingsFragment.getHostActivity(), AppHelpersKt.getAppLanguage(), "china_pipl_terms_and_conditions", new TncFailNoOpAction(), new ActionCallback(accountSettingsFragment, string3, string4));
                    unit = Unit.INSTANCE;
                } else {
                    accountSettingsFragment.checkRegionalConsent(registrationChannel, bl2);
                    unit = Unit.INSTANCE;
                }
                break;
            }
            case 0: {
                AffiliateMemberFragment affiliateMemberFragment = (AffiliateMemberFragment)this.target;
                AffiliateMemberAndAuthorizeUserBean affiliateMemberAndAuthorizeUserBean = (AffiliateMemberAndAuthorizeUserBean)object;
                int n = AffiliateMemberFragment.DEFAULT_VALUE;
                // lazyOf wraps the view model that already exists, so both reads below see the
                // same instance.
                Lazy viewModel = kotlin.LazyKt.lazyOf(affiliateMemberFragment.getViewModel());
                Boolean authorizeLoading = ((AffiliateViewModel)viewModel.getValue()).isAuthorizeLoading.getValue();
                Boolean affiliateLoading = ((AffiliateViewModel)viewModel.getValue()).isAffiliateLoading.getValue();
                // areEqual with TRUE treats a null flag as not loading: authorize null and
                // affiliate FALSE show the plate, while either flag TRUE hides it.
                Boolean trueValue = Boolean.TRUE;
                // The plate text is only shown while nothing is loading
                if (!Intrinsics.areEqual(authorizeLoading, trueValue) && !Intrinsics.areEqual(affiliateLoading, trueValue)) {
                    AffiliateMemberBinding binding = affiliateMemberFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.carPlateText.setVisibility(View.VISIBLE);
                } else {
                    AffiliateMemberBinding binding = affiliateMemberFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.carPlateText.setVisibility(View.GONE);
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
