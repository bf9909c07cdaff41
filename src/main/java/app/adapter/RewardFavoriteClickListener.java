/*
 * Flips the favorite flag of one reward item on tap: the bean is updated first, then the adapter's
 * RewardItemClickHandler gets the new state through toggleFavorite.
 */
package app.adapter;

import android.view.View;

import app.reward.RewardItemClickHandler;
import com.melbelix.baselib.bean.reward.RewardsItemBean;

public final class RewardFavoriteClickListener implements View.OnClickListener {
    public final RewardsItemBean rewardsItem;
    public final RewardListAdapter adapter;

    public RewardFavoriteClickListener(RewardsItemBean rewardsItemBean, RewardListAdapter rewardListAdapter) {
        this.rewardsItem = rewardsItemBean;
        this.adapter = rewardListAdapter;
    }

    @Override
    public final void onClick(View view) {
        RewardItemClickHandler presenter = this.adapter.presenter;
        RewardsItemBean bean = this.rewardsItem;
        // The bean already holds the new state when toggleFavorite runs, so the next bind draws
        // the matching icon.
        if (bean.isFavorite()) {
            bean.setFavorite(false);
            presenter.toggleFavorite(bean, false);
            return;
        }
        bean.setFavorite(true);
        presenter.toggleFavorite(bean, true);
    }
}
