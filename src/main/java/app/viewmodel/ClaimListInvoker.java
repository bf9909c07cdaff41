/*
 * Receives a claim-list reply, stores it in the wallet view model's claimList, and subscribes a
 * new ClaimListObserver under the given lifecycle owner. The invoker carries the filter, the four
 * flags and the two handlers only to pass them unchanged to that observer.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import app.account.ui.ClaimsLoadedHandler;
import app.account.ui.ClearTabsAction;
import app.account.ui.ListResultHandler;
import com.melbelix.baselib.bean.wallet.ClaimListBean;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimListInvoker implements Function1<Message<ClaimListBean>, Unit> {
    public final WalletViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final ClearTabsAction claimFilter;
    public final boolean flagG;
    public final boolean flagH;
    public final boolean flagI;
    public final boolean flagJ;
    public final ClaimsLoadedHandler pagingState;
    public final ListResultHandler sortState;

    public ClaimListInvoker(WalletViewModel2 viewModel, LifecycleOwner owner, ClearTabsAction claimFilter, boolean flagG, boolean flagH, boolean flagI, boolean flagJ, ClaimsLoadedHandler pagingState, ListResultHandler sortState) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.claimFilter = claimFilter;
        this.flagG = flagG;
        this.flagH = flagH;
        this.flagI = flagI;
        this.flagJ = flagJ;
        this.pagingState = pagingState;
        this.sortState = sortState;
    }

    @Override
    public Unit invoke(Message<ClaimListBean> message) {
        WalletViewModel2 viewModel = this.viewModel;
        // A null message throws a NullPointerException before claimList changes.
        Intrinsics.checkNotNull(message);
        viewModel.claimList.setValue(message);
        ClaimListObserver observer = new ClaimListObserver(viewModel, this.claimFilter, this.flagG, this.flagH, this.flagI, this.flagJ, this.pagingState, this.sortState);
        // LiveData sends its current value to a newly added observer once the owner is at least
        // started, so the observer receives the message stored just above.
        viewModel.claimList.observe(this.owner, observer);
        return Unit.INSTANCE;
    }
}
