/*
 * Refreshes the wallet section of an OrderFragment after the account loads. It refreshes user
 * state, takes the reward points from the session user, sets the failed and verified flags from
 * the account tier, serves any pending tab requests stored in shared preferences, and for tiers
 * that isLowTier rejects loads the claims with the points text.
 */
package app.account.ui;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.DineFilterBinding4;
import app.device.AppHelpersKt;
import app.device.SessionHelper;
import app.viewmodel.WalletViewModel2;
import com.google.android.material.tabs.TabLayout;
import com.melbelix.app.bean.UserProfileRealm;
import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.bean.UserRewardProfileRealm;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WalletLoadHandler implements Function1<Object, Unit> {
    public final OrderFragment fragment;

    public WalletLoadHandler(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        AccountBean accountBean = (AccountBean)object;
        int n = OrderFragment.DEFAULT_FLAG;
        OrderFragment fragment = this.fragment;
        fragment.refreshUserState();
        UserRealm userRealm = SessionHelper.getUserRealm();
        UserProfileRealm profile;
        UserRewardProfileRealm rewardProfile;
        String points;
        // Any missing link in user, profile or reward profile gives null points.
        if (userRealm != null && (profile = userRealm.getProfile()) != null
                && (rewardProfile = profile.getRewardProfile()) != null) {
            points = rewardProfile.getPoints();
        } else {
            points = null;
        }
        String pointsText = "0";
        // Null or empty points show as "0"; otherwise the text is read again from the session,
        // e.g. "350" stays "350".
        if (points != null && points.length() != 0) {
            UserRealm userRealm2 = SessionHelper.getUserRealm();
            if (userRealm2 != null) {
                UserProfileRealm profile2 = userRealm2.getProfile();
                if (profile2 != null) {
                    UserRewardProfileRealm rewardProfile2 = profile2.getRewardProfile();
                    if (rewardProfile2 != null) {
                        String points2 = rewardProfile2.getPoints();
                        if (points2 != null) {
                            pointsText = points2;
                        }
                    }
                }
            }
        }
        // isFailed and isVerified are set to opposite values: TRUE and FALSE for a low tier, FALSE
        // and TRUE otherwise.
        if (AppHelpersKt.isLowTier(accountBean.getProfile().getRewardProfile().getTier())) {
            fragment.getWalletViewModel().isFailed.setValue(Boolean.TRUE);
            fragment.getWalletViewModel().isVerified.setValue(Boolean.FALSE);
        } else {
            fragment.getWalletViewModel().isFailed.setValue(Boolean.FALSE);
            fragment.getWalletViewModel().isVerified.setValue(Boolean.TRUE);
        }
        // Each preference flag is reset to false after use, so a request is served once; both run
        // before the tier return below, so low tiers still get them.
        if (SharedPrefsHelper.prefs.getBoolean("is_to_load_wallet_reward", false)) {
            // The tab index is 2 when isWalletTab is set and 3 otherwise; getTabAt returns null
            // for an index past the last tab, and that case is skipped.
            if (fragment.isWalletTab) {
                DineFilterBinding4 binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                TabLayout.Tab tab = binding.tabLayout.getTabAt(2);
                if (tab != null) {
                    tab.select();
                }
            } else {
                DineFilterBinding4 binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                TabLayout.Tab tab = binding.tabLayout.getTabAt(3);
                if (tab != null) {
                    tab.select();
                }
            }
            fragment.selectTab(0);
            SharedPrefsHelper.saveValue(false, "is_to_load_wallet_reward");
        }
        // If both flags are set, tab 1 is selected last and stays selected.
        if (SharedPrefsHelper.prefs.getBoolean("is_to_load_wallet_parking_voucher", false)) {
            DineFilterBinding4 binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
            if (tab != null) {
                tab.select();
            }
            DineFilterBinding4 binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.segmentTabLayout.setCurrentTab(0);
            fragment.loadVouchers();
            SharedPrefsHelper.saveValue(false, "is_to_load_wallet_parking_voucher");
        }
        // Low tiers stop here, so claims are loaded only for other tiers; the tier is read from
        // the account passed in, not from the session.
        if (AppHelpersKt.isLowTier(accountBean.getProfile().getRewardProfile().getTier())) {
            return Unit.INSTANCE;
        }
        WalletViewModel2 walletViewModel = fragment.getWalletViewModel();
        LifecycleOwner lifecycleOwner = fragment.getHostFragment().getViewLifecycleOwner();
        walletViewModel.loadClaims(lifecycleOwner, fragment.getHostActivity(), false, "wallet", new StatusHandler(fragment, 0), new RewardsCallback(fragment, pointsText, 0));
        return Unit.INSTANCE;
    }
}
