/*
 * Function1 that stores a reservation Message in reservationResult and then observes it with a
 * CreateReservationObserver bound to the owner and the result callback. Setting the value first
 * means the observer receives it once the owner is active. The message is not null-checked.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ObserveFlowAction implements Function1<Object, Unit> {
    public final Function0 callback;
    public final LifecycleOwner owner;
    public final CarParkingViewModel viewModel;

    public ObserveFlowAction(CarParkingViewModel carParkingViewModel, LifecycleOwner lifecycleOwner, Function0 onResult) {
        this.viewModel = carParkingViewModel;
        this.owner = lifecycleOwner;
        this.callback = onResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Message message = (Message) obj;
        this.viewModel.reservationResult.setValue(message);
        this.viewModel.reservationResult.observe(this.owner, new CreateReservationObserver(this.viewModel, this.callback));
        return Unit.INSTANCE;
    }
}
