/*
 * Takes a car plate data message, stores it in the view model's carPlateData and registers a
 * CarPlatesCallbackObserver for the given fragment. Because the value is set first, the observer
 * receives it as soon as the fragment's lifecycle is active.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.CarPlatesDataBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.base.BaseFragment;

public final class CarPlatesDataHandler implements Function1<Object, Unit> {
    public final CardPlateViewModel viewModel;
    public final BaseFragment owner;
    public final Function1 callback;

    public CarPlatesDataHandler(CardPlateViewModel viewModel, BaseFragment owner, Function1 callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object o) {
        Message message = (Message) o;
        CardPlateViewModel cardPlateViewModel = this.viewModel;
        MutableLiveData<Message<CarPlatesDataBean>> carPlateData = cardPlateViewModel.carPlateData;
        // Observers registered by earlier calls are not removed here, so each of them is also
        // handed this message.
        carPlateData.setValue(message);
        carPlateData.observe(this.owner, new CarPlatesCallbackObserver(cardPlateViewModel, this.callback));
        return Unit.INSTANCE;
    }
}
