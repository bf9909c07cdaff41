package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * UserInfoObserver is responsible for observing the account data from the HomeViewModel.
 */
public final class UserInfoObserver implements Function1<Object, Unit> {
    public final HomeViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    /**
     * owner scopes the observer attached on each invoke. The callbacks are passed on unchanged.
     */
    public UserInfoObserver(HomeViewModel viewModel, LifecycleOwner owner, Function1 onSuccess, Function1 onFailure) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public Unit invoke(Object param) {
        Message message = (Message) param;
        HomeViewModel homeViewModel = this.viewModel;
        MutableLiveData<Message<BaseResponse<AccountBean>>> accountData = homeViewModel.accountData;
        Intrinsics.checkNotNull(message);
        // The value is set before observing, so the HomeInfoObserver attached next receives
        // this message once the owner is active.
        accountData.setValue(message);
        HomeInfoObserver observer = new HomeInfoObserver(homeViewModel, onSuccess, onFailure);
        accountData.observe(owner, observer);
        return Unit.INSTANCE;
    }
}
