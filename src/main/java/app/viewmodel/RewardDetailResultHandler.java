/*
 * Publishes a reward-detail Message into RewardDetailViewModel.rewardDetailResult and replaces the
 * fragment's observers on it with a single RewardDetailObserver that uses the same
 * RewardDetailBinder.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.reward.RewardDetailBean;
import com.melbelix.baselib.network.Message;

import app.reward.RewardDetailBinder;
import app.reward.RewardDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RewardDetailResultHandler implements Function1<Object, Unit> {
    public final RewardDetailViewModel viewModel;
    public final RewardDetailFragment owner;
    public final RewardDetailBinder callback;

    public RewardDetailResultHandler(RewardDetailViewModel viewModel, RewardDetailFragment owner, RewardDetailBinder callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p0) {
        Message message = (Message) p0;
        RewardDetailViewModel viewModel = this.viewModel;
        MutableLiveData<Message<RewardDetailBean>> liveData = viewModel.rewardDetailResult;
        // A null Message throws NullPointerException before rewardDetailResult changes.
        Intrinsics.checkNotNull(message);
        liveData.setValue(message);
        RewardDetailObserver observer = new RewardDetailObserver(viewModel, callback);
        // Because setValue runs first, observers the fragment already had, if active, are
        // dispatched this message before they are removed. The new observer then gets it as the
        // latest value once the fragment is active.
        liveData.removeObservers(this.owner);
        liveData.observe(this.owner, observer);
        return Unit.INSTANCE;
    }
}
