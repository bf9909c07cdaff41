/*
 * Function1 that takes a Message, stores it in the view model's loginResult and then observes
 * loginResult with an AccountLoginObserver bound to the given lifecycle owner, passing on both
 * callbacks. The value goes in before the observer is attached, so the new observer gets that
 * message once the owner is active. LiveData.setValue must run on the main thread.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountObserverAction implements Function1<Object, Unit> {
    public final Function1 failCallback;
    public final LifecycleOwner owner;
    public final Function1 successCallback;
    public final LoginViewModel viewModel;

    public AccountObserverAction(LoginViewModel loginViewModel, LifecycleOwner lifecycleOwner, Function1 function1, Function1 function12) {
        this.viewModel = loginViewModel;
        this.owner = lifecycleOwner;
        this.successCallback = function1;
        this.failCallback = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Message message = (Message) obj;
        MutableLiveData<Message<BaseResponse<AccountBean>>> mutableLiveData = this.viewModel.loginResult;
        // checkNotNull throws on a null message, so a null result never reaches loginResult and no
        // observer is added.
        Intrinsics.checkNotNull(message);
        mutableLiveData.setValue(message);
        this.viewModel.loginResult.observe(this.owner, new AccountLoginObserver(this.viewModel, this.successCallback, this.failCallback));
        return Unit.INSTANCE;
    }
}
