/*
 * Opens the wallet form of the reward detail page for a tapped reward, through the fragment owned
 * by the adapter's FragmentHolder.
 */
package app.adapter;

import android.view.View;

import com.melbelix.app.bean.WalletQrCodeGroupBean;
import com.melbelix.baselib.bean.reward.RewardsItemBean;

import app.parking.FragmentHolder;

import app.reward.RewardDetailFragment;

import me.yokeyword.fragmentation.SupportFragment;

public final class RewardDetailClickListener implements View.OnClickListener {
    public final RewardsListAdapter adapter;
    public final RewardsItemBean item;

    public RewardDetailClickListener(RewardsListAdapter adapter, RewardsItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        FragmentHolder holder = adapter.listener;
        RewardsItemBean rewardsItem = item;
        SupportFragment navigator = holder.owner;
        WalletQrCodeGroupBean walletGroup = RewardDetailFragment.walletQrCodeGroup;
        // Points are passed as an empty string, and a null redeemed count becomes empty. Request
        // code 2003 is the same code FavouriteRewardClickListener uses for rewards, so results
        // from both routes arrive under one code.
        navigator.startForResult(RewardDetailFragment.Factory.newWalletInstance(rewardsItem.getId(), "",
                rewardsItem.getRedeemedCount() == null ? "" : rewardsItem.getRedeemedCount(), false), 2003);
    }
}
