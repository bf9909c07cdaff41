/*
 * Takes the result of a reward submission, stores it in the reward view model's submitResult and
 * registers a SimpleCallbackObserver with the no-argument callback. The stored message reaches
 * that observer when the owner becomes active, because LiveData delivers its latest value to newly
 * active observers.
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

public final class StringResultHandler implements Function1<Object, Unit> {
    public final RewardViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final Function0 callback;

    public StringResultHandler(RewardViewModel2 viewModel, LifecycleOwner owner, Function0 callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object o) {
        Message message = (Message) o;
        RewardViewModel2 rewardViewModel = this.viewModel;
        MutableLiveData<Message<BaseResponse<String>>> submitResult = rewardViewModel.submitResult;
        submitResult.setValue(message);
        LiveData submitResultData = rewardViewModel.submitResult;
        // Observers registered by earlier submissions are not removed, so each of them is also
        // given this message.
        submitResultData.observe(this.owner, new SimpleCallbackObserver(this.callback, rewardViewModel));
        return Unit.INSTANCE;
    }
}
