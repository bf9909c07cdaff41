/*
 * Handles a reservation details result. It requires a non-null Message that holds a list, stores
 * it in CarParkingViewModel.reservationDetailData, and observes that data for the edit reservation
 * fragment with a new ReservationDetailObserver that wraps the load handler.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.parking.EditParkingReservationFragment;
import app.wallet.filter.ReservationLoadHandler;

import com.melbelix.baselib.bean.parking.ReservationsDetailBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ReservationsHandler implements Function1<Object, Unit> {

    public final EditParkingReservationFragment lifecycleOwner;

    public final ReservationLoadHandler observer;

    public final CarParkingViewModel viewModel;

    public ReservationsHandler(CarParkingViewModel carParkingViewModel, EditParkingReservationFragment editParkingReservationFragment, ReservationLoadHandler reservationLoadHandler) {
        this.viewModel = carParkingViewModel;
        this.lifecycleOwner = editParkingReservationFragment;
        this.observer = reservationLoadHandler;
    }

    @Override // hg.Function1
    public Unit invoke(Object obj) {
        CarParkingViewModel carParkingViewModel = this.viewModel;
        MutableLiveData<Message<List<ReservationsDetailBean>>> mutableLiveData = carParkingViewModel.reservationDetailData;
        // A null message throws here, before the LiveData is touched.
        Intrinsics.checkNotNull((Message) obj);
        mutableLiveData.setValue((Message<List<ReservationsDetailBean>>) obj);
        // Because the value is stored first, the new observer gets it when it is registered, once
        // the fragment is started; earlier observers are kept, so each call adds another.
        carParkingViewModel.reservationDetailData.observe(this.lifecycleOwner, new ReservationDetailObserver(carParkingViewModel, this.observer));
        return Unit.INSTANCE;
    }
}
