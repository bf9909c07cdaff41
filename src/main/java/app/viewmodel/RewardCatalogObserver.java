/*
 * Stores a reward catalogs Message in CarParkingViewModel.rewardCatalogsData and then observes
 * that LiveData with a RewardCatalogsObserver that carries the CallbackDispatcher. The
 * ParkingVoucherListFragment serves as the lifecycle owner. Because the value is set first, the
 * observer receives this message once the fragment is active.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.parking.ParkingVoucherListFragment;
import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import app.shop.filter.CallbackDispatcher;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RewardCatalogObserver implements Function1<Object, Unit> {
    public final CarParkingViewModel viewModel;
    public final ParkingVoucherListFragment owner;
    public final CallbackDispatcher api;

    public RewardCatalogObserver(CarParkingViewModel carParkingViewModel, ParkingVoucherListFragment rewardCategoryFragment, CallbackDispatcher callbackDispatcher) {
        this.viewModel = carParkingViewModel;
        this.owner = rewardCategoryFragment;
        this.api = callbackDispatcher;
    }

    @Override
    public final Unit invoke(Object obj) {
        Message message = (Message) obj;
        CarParkingViewModel carParkingViewModel = this.viewModel;
        MutableLiveData<Message<RewardCatalogsBean>> mutableLiveData = carParkingViewModel.rewardCatalogsData;
        // A null message throws here, so rewardCatalogsData is never cleared to null by this path.
        Intrinsics.checkNotNull(message);
        mutableLiveData.setValue(message);
        RewardCatalogsObserver rewardCatalogsObserver = new RewardCatalogsObserver(carParkingViewModel, this.api);
        mutableLiveData.observe(this.owner, rewardCatalogsObserver);
        return Unit.INSTANCE;
    }
}
