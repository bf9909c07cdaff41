/*
 * Receives a submit result Message for DineViewModel and stores it in submitResult. It then
 * attaches a ResultObserver, built from the next callback and the view model, to that live data
 * under the given lifecycle owner.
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

public final class BaseResponseHandler implements Function1<Object, Unit> {
    public final DineViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function0 nextCallback;

    public BaseResponseHandler(DineViewModel viewModel, LifecycleOwner owner, Function0 nextCallback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.nextCallback = nextCallback;
    }

    @Override
    public final Unit invoke(Object result) {
        Message message = (Message) result;
        DineViewModel viewModel = this.viewModel;
        final MutableLiveData<Message<BaseResponse<String>>> submitResult = viewModel.submitResult;
        // A null message throws NullPointerException before anything is stored.
        Intrinsics.checkNotNull(message);
        submitResult.setValue(message);
        LiveData observed = viewModel.submitResult;
        ResultObserver observer = new ResultObserver(this.nextCallback, viewModel);
        // The observer is attached after setValue. LiveData hands its current value to a newly
        // active observer, so this observer receives the message just stored.
        observed.observe(this.owner, observer);
        return Unit.INSTANCE;
    }
}
