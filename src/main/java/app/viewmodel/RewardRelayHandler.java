/*
 * Takes an e-ticket result message, stores it in the car parking view model's eticketData and
 * registers a CarParkingViewModel.EticketObserver with the result callback. Setting the value
 * before observing still delivers it, because LiveData passes its latest value to an observer that
 * becomes active.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RewardRelayHandler implements Function1<Object, Unit> {
    public final CarParkingViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1 callback;

    public RewardRelayHandler(CarParkingViewModel viewModel, LifecycleOwner owner, Function1 callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object o) {
        Message message = (Message) o;
        CarParkingViewModel carParkingViewModel = this.viewModel;
        carParkingViewModel.eticketData.setValue(message);
        LiveData eticketResult = carParkingViewModel.eticketData;
        // A new observer is created on each call, and observers from earlier calls remain attached
        // to eticketData.
        eticketResult.observe(this.owner, new CarParkingViewModel.EticketObserver(carParkingViewModel, this.callback));
        return Unit.INSTANCE;
    }
}
