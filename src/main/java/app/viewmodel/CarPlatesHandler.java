/*
 * Takes the result message of a car plate request, stores it in carPlateResponse and registers an
 * UpdateCarPlatesObserver that carries the no-argument callback and the view model. The observer
 * gets the stored message once the owner is at least started, because LiveData delivers its latest
 * value to newly active observers.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.CarPlatesBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CarPlatesHandler implements Function1<Object, Unit> {
    public final CardPlateViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function0 callback;

    public CarPlatesHandler(CardPlateViewModel viewModel, LifecycleOwner owner, Function0 callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object o) {
        Message message = (Message) o;
        CardPlateViewModel cardPlateViewModel = this.viewModel;
        MutableLiveData<Message<BaseResponse<CarPlatesBean>>> carPlateResponse = cardPlateViewModel.carPlateResponse;
        // This must be called on the main thread, which setValue checks. Earlier observers on
        // carPlateResponse stay registered and also see this value.
        carPlateResponse.setValue(message);
        LiveData carPlateResponseData = cardPlateViewModel.carPlateResponse;
        carPlateResponseData.observe(this.owner, new UpdateCarPlatesObserver(this.callback, cardPlateViewModel));
        return Unit.INSTANCE;
    }
}
