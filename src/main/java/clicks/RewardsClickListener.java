/*
 * Handles child taps on the home section's reward list by reading the tapped item and handing a
 * new RewardDetailFragment to SectionItemOpener.
 */
package clicks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelix.baselib.bean.reward.RewardsItemBean;

import app.home2.HomeSectionFragment;
import app.home2.SectionItemOpener;
import app.reward.RewardDetailFragment;

/**
 * A tap on a reward of the home section opens the reward's page.
 */
public final class RewardsClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final HomeSectionFragment fragment;

    public RewardsClickListener(HomeSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RewardsItemBean item = (RewardsItemBean) adapter.getData().get(position);
        // Points are passed as text, e.g. 1200 becomes "1200", alongside the item's id and
        // redeemed count and the fixed values false, "" and true.
        SectionItemOpener.start(fragment, RewardDetailFragment.Factory.newInstance(item.getId(), String.valueOf(item.getPoints()),
                false, item.getRedeemedCount(), "", true));
    }
}
