/*
 * Takes the result of a shop submission, stores it in the shop view model's submitResult and
 * registers a SimpleVoidObserver with the no-argument callback. The value is set before observing,
 * and LiveData still hands it to the new observer once the owner is active.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StringResultRelayHandler implements Function1<Object, Unit> {
    public final ShopViewModel5 viewModel;
    public final LifecycleOwner owner;
    public final Function0 callback;

    public StringResultRelayHandler(ShopViewModel5 viewModel, LifecycleOwner owner, Function0 callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object o) {
        Message message = (Message) o;
        ShopViewModel5 shopViewModel = this.viewModel;
        MutableLiveData<Message<BaseResponse<String>>> submitResult = shopViewModel.submitResult;
        submitResult.setValue(message);
        LiveData submitResultData = shopViewModel.submitResult;
        // Earlier observers on submitResult remain attached and also receive this message.
        submitResultData.observe(this.owner, new SimpleVoidObserver(shopViewModel, this.callback));
        return Unit.INSTANCE;
    }
}
