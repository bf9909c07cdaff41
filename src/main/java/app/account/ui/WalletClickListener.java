/*
 * Handles a tap on MainFragment's wallet option by logging a wallet_click event. With a valid
 * account stored under user_info it switches to the wallet fragment index. Otherwise it resets the
 * bottom selection to home and starts the login/register flow for a result.
 */
package app.account.ui;

import android.view.View;

import analytics.Analytics2;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import extensions.ObjectUtils;

public final class WalletClickListener implements View.OnClickListener {
    public final MainFragment owner;

    public WalletClickListener(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Analytics2.AnalyticsTracker.track("wallet_click", MapsKt.mapOf(new Pair<>("s.metric", "wallet")));
        // The account is reloaded from shared preferences on every tap, so a login finished
        // elsewhere counts at once.
        boolean isValidAccount = ObjectUtils.isValidAccount(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
        MainFragment mainFragment = this.owner;
        if (isValidAccount) {
            mainFragment.switchFragment(mainFragment.walletIndex, null);
            return;
        }
        Intrinsics.checkNotNull(mainFragment.binding);
        // Checking home first keeps wallet from showing as selected while no one is logged in, and
        // the login result comes back under request code 1003.
        mainFragment.binding.optionGroup.check(R.id.home);
        mainFragment.startFragmentForResult(LoginRegisterFragment.Factory.create(), 1003);
    }
}
