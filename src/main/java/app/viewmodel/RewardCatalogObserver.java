package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.catalog.RewardCategoryFragment;
import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.network.CallbackDispatcher;
import com.melbelix.baselib.network.Message;

import hg.l_2;
import ig.k_2;
import tf.t_2;

/**
 * Publishes a reward catalog response to the view model and attaches a RewardCatalogsObserver
 * bound to the fragment's lifecycle.
 */
public final class RewardCatalogObserver implements l_2 {
    public final CarParkingViewModel viewModel;
    public final RewardCategoryFragment owner;
    public final CallbackDispatcher api;

    public RewardCatalogObserver(CarParkingViewModel carParkingViewModel, RewardCategoryFragment rewardCategoryFragment, CallbackDispatcher callbackDispatcher) {
        this.viewModel = carParkingViewModel;
        this.owner = rewardCategoryFragment;
        this.api = callbackDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        Message message = (Message) obj;
        CarParkingViewModel carParkingViewModel = this.viewModel;
        MutableLiveData<Message<RewardCatalogsBean>> mutableLiveData = carParkingViewModel.rewardCatalogsData;
        k_2.c(message);
        // The value is set before observing, so the new observer receives this message once the
        // owner is active.
        mutableLiveData.setValue(message);
        RewardCatalogsObserver rewardCatalogsObserver = new RewardCatalogsObserver(carParkingViewModel, this.api);
        mutableLiveData.observe(this.owner, rewardCatalogsObserver);
        return t_2.a;
    }
}
