/*
 * Each invoke writes one message into eticketData and registers one new ParkingEticketObserver on
 * it, so every call adds another observer bound to the owner's lifecycle.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Posts an e-ticket message to eticketResult and observes it with a new ParkingEticketObserver for the
 * given lifecycle owner.
 */
public final class ObserveCallback implements Function1<Object, Unit> {

    public final CarParkingViewModel viewModel;

    public final LifecycleOwner owner;

    public final Function1 callback;

    public ObserveCallback(CarParkingViewModel carParkingViewModel, LifecycleOwner lifecycleOwner, Function1 unaryCallback) {
        this.viewModel = carParkingViewModel;
        owner = lifecycleOwner;
        callback = unaryCallback;
    }

    @Override
    public Unit invoke(Object obj) {
        Message message = (Message) obj;

        CarParkingViewModel carParkingViewModel = this.viewModel;

        // setValue must run on the main thread. It comes first so the observer registered below
        // finds the message already stored, and LiveData delivers it once the owner is at least
        // started.
        carParkingViewModel.eticketData.setValue(message);
        LiveData eticketResult = carParkingViewModel.eticketData;

        LifecycleOwner lifecycleOwner = owner;
        ParkingEticketObserver claimListObserver3 = new ParkingEticketObserver(carParkingViewModel, callback);

        eticketResult.observe(lifecycleOwner, claimListObserver3);
        return Unit.INSTANCE;
    }
}
