package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import hg.a_2;
import hg.l_2;
import ig.k_2;
import tf.t_2;

/**
 * Stores the dine submit response and observes it from the owner.
 */
public final class BaseResponseHandler implements l_2 {
    public final DineViewModel viewModel;
    public final LifecycleOwner owner;
    public final a_2 nextCallback;

    public BaseResponseHandler(DineViewModel viewModel, LifecycleOwner owner, a_2 nextCallback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.nextCallback = nextCallback;
    }

    @Override
    public final Object invoke(Object result) {
        Message message = (Message) result;
        DineViewModel viewModel = this.viewModel;
        final MutableLiveData<Message<BaseResponse<String>>> submitResult = viewModel.submitResult;
        k_2.c(message);
        // The value is set before observing, so the new observer receives it once the owner is
        // active. Each call adds one more observer.
        submitResult.setValue(message);
        LiveData observed = viewModel.submitResult;
        ResultObserver observer = new ResultObserver(this.nextCallback, viewModel);
        observed.observe(this.owner, observer);
        return t_2.a;
    }
}
