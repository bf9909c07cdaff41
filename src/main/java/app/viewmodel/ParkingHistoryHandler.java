/*
 * Handles a parking history result. It requires a non-null Message, stores it in
 * CarParkingViewModel.historyData, and observes that data for the fragment with a new
 * ParkingHistoryObserver that wraps the TierPickListHandler.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback.TierPickListHandler;
import app.parking.ParkingHistoryFragment;

import com.melbelix.baselib.bean.parking.ParkingHistoryBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParkingHistoryHandler implements Function1<Object, Unit> {
    public final CarParkingViewModel viewModel;
    public final ParkingHistoryFragment lifecycleOwner;
    public final TierPickListHandler observer;

    public ParkingHistoryHandler(CarParkingViewModel carParkingViewModel, ParkingHistoryFragment parkingHistoryFragment, TierPickListHandler tierPickListHandler) {
        this.viewModel = carParkingViewModel;
        this.lifecycleOwner = parkingHistoryFragment;
        this.observer = tierPickListHandler;
    }

    @Override // hg.Function1
    public Unit invoke(Object obj) {
        CarParkingViewModel carParkingViewModel = this.viewModel;
        MutableLiveData<Message<ParkingHistoryBean>> mutableLiveData = carParkingViewModel.historyData;
        Intrinsics.checkNotNull((Message) obj);
        // Storing before observing lets the new observer receive this value when it is added, once
        // the fragment is started; earlier observers stay registered, so repeated calls add one
        // each.
        mutableLiveData.setValue((Message<ParkingHistoryBean>) obj);
        carParkingViewModel.historyData.observe(this.lifecycleOwner, new ParkingHistoryObserver(carParkingViewModel, this.observer));
        return Unit.INSTANCE;
    }
}
