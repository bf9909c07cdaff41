/*
 * Opens the reward detail screen for a tapped reward item, starting it for a result through the
 * navigator fragment held by the adapter's RewardItemClickHandler; an item with a null or empty id
 * is ignored.
 */
package app.adapter;

import android.view.View;

import app.reward.RewardDetailFragment;
import app.reward.RewardItemClickHandler;
import me.yokeyword.fragmentation.SupportFragment;
import com.melbelix.baselib.bean.reward.RewardsItemBean;
import kotlin.jvm.internal.Intrinsics;

public final class RewardRedeemClickListener implements View.OnClickListener {
    public final RewardListAdapter adapter;
    public final RewardsItemBean rewardsItem;

    public RewardRedeemClickListener(RewardsItemBean rewardsItemBean, RewardListAdapter rewardListAdapter) {
        this.adapter = rewardListAdapter;
        this.rewardsItem = rewardsItemBean;
    }

    @Override
    public final void onClick(View view) {
        RewardItemClickHandler presenter = this.adapter.presenter;
        RewardsItemBean rewardsItemBean = this.rewardsItem;
        Intrinsics.checkNotNullParameter(rewardsItemBean, "rewardsItemBean");
        String id = rewardsItemBean.getId();
        if (id != null && id.length() != 0) {
            SupportFragment navigator = presenter.navigator;
            // 2003 is the request code that comes back with the result. A null redeemed count is
            // passed as an empty string, and the second string argument is always empty.
            navigator.startForResult(RewardDetailFragment.Factory.newWalletInstance(rewardsItemBean.getId(), "", rewardsItemBean.getRedeemedCount() == null ? "" : rewardsItemBean.getRedeemedCount(), false), 2003);
        }
    }
}
