package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ReservationListObserverAction implements Function1<Object, Unit> {
    public final Function1 callback;
    public final Function0 errorCallback;
    public final LifecycleOwner owner;
    public final CarParkingViewModel viewModel;

    public ReservationListObserverAction(CarParkingViewModel carParkingViewModel, LifecycleOwner lifecycleOwner, Function1 function1, Function0 onError) {
        this.viewModel = carParkingViewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
        this.errorCallback = onError;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Message message = (Message) obj;
        // A null message throws here, before reservationListData is touched.
        Intrinsics.checkNotNull(message);
        this.viewModel.reservationListData.setValue(message);
        // The value is set before observing, so the new observer receives it once the owner is
        // active. Each call attaches another ReservationListObserver bound to the owner's
        // lifecycle.
        this.viewModel.reservationListData.observe(this.owner, new ReservationListObserver(this.viewModel, this.callback, this.errorCallback));
        return Unit.INSTANCE;
    }
}
