/*
 * Runs as a Kotlin Function1 callback whose argument is the Message for
 * RewardViewModel.filterData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.reward.RewardFilterFragment;
import com.melbelix.baselib.bean.reward.RewardFilterDataBean;
import app.shop.filter.CallbackDispatcher;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Publishes a reward filter response into filterData and attaches a RewardFilterDataObserver tied to
 * the fragment's lifecycle.
 */
public final class RewardFilterObserver implements Function1<Object, Unit> {
    public final RewardViewModel viewModel;
    public final RewardFilterFragment owner;
    public final CallbackDispatcher api;

    public RewardFilterObserver(RewardViewModel rewardViewModel, RewardFilterFragment rewardFilterFragment, CallbackDispatcher callbackDispatcher) {
        this.viewModel = rewardViewModel;
        this.owner = rewardFilterFragment;
        this.api = callbackDispatcher;
    }

    @Override
    public final Unit invoke(Object obj) {
        Message message = (Message) obj;
        RewardViewModel rewardViewModel = this.viewModel;
        MutableLiveData<Message<RewardFilterDataBean>> mutableLiveData = rewardViewModel.filterData;
        // No null check comes before this, so, unlike the similar observers, a null message is
        // stored as the value.
        mutableLiveData.setValue(message);
        // Removing every observer the fragment owns on filterData first means repeated calls leave
        // a single RewardFilterDataObserver attached instead of adding one per response.
        mutableLiveData.removeObservers(this.owner);
        RewardFilterDataObserver rewardFilterObserver2 = new RewardFilterDataObserver(rewardViewModel, this.api);
        // Attached after setValue, so it is handed the message just stored once the fragment is
        // active.
        mutableLiveData.observe(this.owner, rewardFilterObserver2);
        return Unit.INSTANCE;
    }
}
