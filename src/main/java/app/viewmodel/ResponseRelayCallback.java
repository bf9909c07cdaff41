/*
 * Relays an action response into DineDetailViewModel.actionMessage and attaches a SuccessObserver,
 * built with the supplied no-argument callback, bound to the given lifecycle owner.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseRelayCallback implements Function1<Message<BaseResponse<String>>, Unit> {
    public final Function0<Unit> callback;
    public final LifecycleOwner owner;
    public final DineDetailViewModel viewModel;

    public ResponseRelayCallback(DineDetailViewModel dineViewModel2, LifecycleOwner lifecycleOwner, Function0<Unit> function0) {
        this.viewModel = dineViewModel2;
        this.owner = lifecycleOwner;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Message<BaseResponse<String>> message) {
        MutableLiveData<Message<BaseResponse<String>>> mutableLiveData = this.viewModel.actionMessage;
        // A null message throws NullPointerException, leaving actionMessage unchanged.
        Intrinsics.checkNotNull(message);
        mutableLiveData.setValue(message);
        // Observing after setValue means the new observer receives this message once the owner is
        // active; observers from earlier calls are not removed here.
        this.viewModel.actionMessage.observe(this.owner, new SuccessObserver(this.callback, this.viewModel));
        return Unit.INSTANCE;
    }
}
