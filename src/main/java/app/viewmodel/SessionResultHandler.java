/*
 * Takes the result of binding an e-ticket, stores it in bindEticketData and registers a
 * BindEticketObserver holding the view model and the no-argument callback. The stored value
 * reaches the observer once the owner is started, because LiveData delivers its latest value to
 * newly active observers.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SessionResultHandler implements Function1<Object, Unit> {
    public final CarParkingViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function0 callback;

    public SessionResultHandler(CarParkingViewModel viewModel, LifecycleOwner owner, Function0 callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object o) {
        Message message = (Message) o;
        CarParkingViewModel carParkingViewModel = this.viewModel;
        // This must run on the main thread, which setValue enforces.
        carParkingViewModel.bindEticketData.setValue(message);
        LiveData bindEticketResult = carParkingViewModel.bindEticketData;
        bindEticketResult.observe(this.owner, new BindEticketObserver(carParkingViewModel, this.callback));
        return Unit.INSTANCE;
    }
}
