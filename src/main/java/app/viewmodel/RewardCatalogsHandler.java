/*
 * Handles a reward catalogs result. It requires a non-null Message, stores it in
 * RewardViewModel2.catalogs, and observes that data for the fragment with a new
 * RewardsListObserver that wraps the callback.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.base.BaseFragment;
import kotlin.jvm.functions.Function1;

public final class RewardCatalogsHandler implements Function1<Object, Unit> {
    public final RewardViewModel2 viewModel;
    public final BaseFragment lifecycleOwner;
    public final Function1 callback;

    public RewardCatalogsHandler(RewardViewModel2 virtualCardViewModel, BaseFragment virtualCardFragment, Function1 unaryCallback) {
        this.viewModel = virtualCardViewModel;
        this.lifecycleOwner = virtualCardFragment;
        this.callback = unaryCallback;
    }

    @Override // hg.Function1
    public Unit invoke(Object obj) {
        RewardViewModel2 rewardViewModel2 = this.viewModel;
        Message<RewardCatalogsBean> message = (Message) obj;
        Intrinsics.checkNotNull(message);
        rewardViewModel2.catalogs.setValue(message);
        // Observers from earlier calls are kept, so calling this again for the same fragment adds
        // another RewardsListObserver, and each one receives the stored value.
        rewardViewModel2.catalogs.observe(this.lifecycleOwner, new RewardsListObserver(rewardViewModel2, this.callback));
        return Unit.INSTANCE;
    }
}
