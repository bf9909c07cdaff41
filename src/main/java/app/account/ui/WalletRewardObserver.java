/*
 * Observer for a MainFragment that acts on a true value. It saves TRUE under
 * "is_to_load_wallet_reward" in shared preferences, then switches the wallet view to the
 * reward-available screen. Null and false do nothing.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import com.melbelix.app.utils.SharedPrefsHelper;

public final class WalletRewardObserver implements Observer {
    public final MainFragment fragment;

    public WalletRewardObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        MainFragment.Companion companion = MainFragment.Companion;
        if (bool != null && bool.booleanValue()) {
            // The flag is saved before the switch, so it is already stored when the switch runs.
            SharedPrefsHelper.saveValue(Boolean.TRUE, "is_to_load_wallet_reward");
            this.fragment.switchWalletFragment(OrderFragment.ScreenType.REWARD_AVAILABLE);
        }
    }
}
