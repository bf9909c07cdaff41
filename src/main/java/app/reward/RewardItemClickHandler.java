package app.reward;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.baselib.bean.favourite.FavoriteEntity;
import com.melbelix.baselib.bean.reward.RewardsItemBean;

import kotlin.Unit;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Presenter of the reward list rows: the fragment that opens the detail page, and the favourite
 * toggle, which sends the new state and redraws the list when the server accepts it.
 */
public final class RewardItemClickHandler {
    public final SupportFragment navigator;
    public final RewardListFragment fragment;

    public RewardItemClickHandler(RewardListFragment fragment) {
        this.navigator = fragment;
        this.fragment = fragment;
    }

    public final void toggleFavorite(RewardsItemBean bean, boolean isFavorite) {
        RewardListFragment listFragment = this.fragment;
        LifecycleOwner owner = listFragment.getViewLifecycleOwner();
        listFragment.getRewardViewModel().loadRewards(owner, listFragment.getHostActivity(), bean.getId(),
                FavoriteEntity.REWARD.getEntityValue(), isFavorite, () -> {
                    listFragment.rAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                });
    }
}
