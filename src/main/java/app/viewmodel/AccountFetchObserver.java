/*
 * Takes a Message passed in as a Kotlin Function1 argument and stores it in the view model's
 * accountResult LiveData. It then attaches a LoginObserver, built from the same view model and the
 * two callbacks, to that LiveData under the given lifecycle owner. The value is set before observe
 * is called, so the new observer is handed this message once the owner is at least started.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * AccountFetchObserver is responsible for observing the account data from the ProfileCodeViewModel4.
 */
public final class AccountFetchObserver implements Function1<Object, Unit> {
    public final ProfileCodeViewModel4 viewModel;
    public final LifecycleOwner owner;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public AccountFetchObserver(ProfileCodeViewModel4 viewModel, LifecycleOwner owner, Function1 onSuccess, Function1 onFailure) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public Unit invoke(Object param) {
        Message message = (Message) param;
        ProfileCodeViewModel4 profileViewModel = this.viewModel;
        MutableLiveData<Message<AccountBean>> accountResult = profileViewModel.accountResult;
        // Intrinsics.checkNotNull throws a NullPointerException on a null message, so
        // accountResult is never set to null here.
        Intrinsics.checkNotNull(message);
        accountResult.setValue(message);
        LoginObserver observer = new LoginObserver(profileViewModel, onSuccess, onFailure);
        accountResult.observe(owner, observer);
        return Unit.INSTANCE;
    }
}
