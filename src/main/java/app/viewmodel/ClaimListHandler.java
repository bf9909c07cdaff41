/*
 * Callback for a claim list request: it publishes the result Message into
 * WalletViewModel2.claimListRefresh, then attaches a ClaimListRefreshObserver built from the same
 * view model and the ListUpdateHandler, with owner as the lifecycle owner.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.wallet.ClaimListBean;
import com.melbelix.baselib.network.Message;

import app.account.ui.ListUpdateHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Stores the refreshed claim list message, then observes claimListRefresh for owner. Each invoke
 * registers another ClaimListRefreshObserver.
 */
public final class ClaimListHandler implements Function1<Object, Unit> {
    public final WalletViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final ListUpdateHandler callback;

    public ClaimListHandler(WalletViewModel2 viewModel, LifecycleOwner owner, ListUpdateHandler callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p1) {
        Message message = (Message)p1;
        // Setting the value before observing means the new observer receives this message as its
        // first value once owner is at least started, and observers already active on
        // claimListRefresh receive it at once.
        viewModel.claimListRefresh.setValue(message);
        MutableLiveData<Message<ClaimListBean>> claimListRefresh = viewModel.claimListRefresh;
        ClaimListRefreshObserver observer = new ClaimListRefreshObserver(viewModel, callback);
        claimListRefresh.observe(owner, observer);
        return Unit.INSTANCE;
    }
}
