/*
 * Stores a command Message carrying a BaseResponse of String into ShopViewModel3.commandResult. It
 * then observes that LiveData with a CompletionObserver built from the Function0 callback and the
 * view model, scoped to the given LifecycleOwner.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StringResponseHandler implements Function1<Object, Unit> {
    public final ShopViewModel3 viewModel;
    public final LifecycleOwner owner;
    public final Function0 callback;

    public StringResponseHandler(ShopViewModel3 viewModel, LifecycleOwner owner, Function0 callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p0) {
        Message message = (Message)p0;
        ShopViewModel3 viewModel = this.viewModel;
        MutableLiveData<Message<BaseResponse<String>>> liveData = viewModel.commandResult;
        // A null Message throws NullPointerException before commandResult is written.
        Intrinsics.checkNotNull(message);
        liveData.setValue(message);
        // observed is the same commandResult object under its read-only type. Registering after
        // setValue lets the observer receive this message once the owner is active.
        LiveData observed = viewModel.commandResult;

        CompletionObserver observer = new CompletionObserver(callback, viewModel);
        observed.observe(owner, observer);
        return Unit.INSTANCE;
    }
}
