/*
 * Reloads a RewardDetailFragment's data whenever the observed value is true; null and false are
 * ignored.
 */
package app.reward;

import androidx.lifecycle.Observer;

import com.melbelix.app.bean.WalletQrCodeGroupBean;

public final class WalletObserver implements Observer {
    public final RewardDetailFragment owner;

    public WalletObserver(RewardDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // A non-Boolean value fails this cast with ClassCastException.
        Boolean refresh = (Boolean) obj;
        WalletQrCodeGroupBean walletBean = RewardDetailFragment.walletQrCodeGroup;

        if (refresh != null && refresh.booleanValue()) {
            owner.loadData();
        }
    }
}
