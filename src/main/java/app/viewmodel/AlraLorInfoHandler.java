/*
 * Takes the result message of an account request, clears the observers this owner already has on
 * the view model's accountLiveData, stores the message there and registers a new
 * AlraLorInfoObserver. Storing the value before observing still reaches the new observer, because
 * LiveData hands its latest value to an observer when that observer becomes active.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Publishes an account response on accountLiveData and attaches a LoginObserver that is given the
 * second callback for a frozen or withdrawn account and the first for the loaded account.
 */
public final class AlraLorInfoHandler implements Function1<Object, Unit> {
    public final AlraLorViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final Function1 callbackOne;
    public final Function1 callbackTwo;

    public AlraLorInfoHandler(AlraLorViewModel2 viewModel, LifecycleOwner owner, Function1 callbackOne, Function1 callbackTwo) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callbackOne = callbackOne;
        this.callbackTwo = callbackTwo;
    }

    @Override
    public final Unit invoke(Object o) {
        Message message = (Message) o;
        AlraLorViewModel2 alraLorViewModel = this.viewModel;
        MutableLiveData<Message<BaseResponse<AccountBean>>> accountLiveData = alraLorViewModel.accountLiveData;
        // removeObservers drops every observer registered under this owner, so an observer left
        // from an earlier response does not react again to the new message.
        accountLiveData.removeObservers(this.owner);
        // setValue must run on the main thread, and LiveData throws otherwise.
        accountLiveData.setValue(message);
        LiveData accountData = alraLorViewModel.accountLiveData;
        accountData.observe(this.owner, new AlraLorInfoObserver(alraLorViewModel, this.callbackTwo, this.callbackOne));
        return Unit.INSTANCE;
    }
}
