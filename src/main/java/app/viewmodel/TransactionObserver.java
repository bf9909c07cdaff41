/*
 * Handles a TransactionsBean response for AlraLorViewModel. A non-null body goes to onTransaction,
 * and a failure runs onFailure. Both paths remove this observer from the transactions LiveData and
 * hide the loading indicator, so it handles one outcome and stops.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.alralor.TransactionsBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TransactionObserver implements SimpleObserver {
    public final AlraLorViewModel viewModel;
    public final Function1<TransactionsBean, Unit> onTransaction;
    public final Function0<Unit> onFailure;

    public TransactionObserver(AlraLorViewModel alraLorViewModel, Function1<? super TransactionsBean, Unit> unaryCallback, Function0<Unit> function0) {
        this.viewModel = alraLorViewModel;
        this.onTransaction = (Function1<TransactionsBean, Unit>) unaryCallback;
        this.onFailure = function0;
    }

    @Override
    public void onSuccess(Object obj) {
        TransactionsBean transactionsBean = (TransactionsBean) obj;
        // A null body on success calls neither callback, but the observer is still removed and
        // loading is still hidden.
        if (transactionsBean != null) {
            onTransaction.invoke(transactionsBean);
        }
        AlraLorViewModel alraLorViewModel = this.viewModel;
        alraLorViewModel.transactions.removeObserver(this);
        alraLorViewModel.getUiHelper().hideLoading();
    }

    @Override
    public void onFail(int code, String message) {
        AlraLorViewModel alraLorViewModel = this.viewModel;
        // Removal comes before onFailure runs, so a value the callback posts to transactions does
        // not reach this observer.
        alraLorViewModel.transactions.removeObserver(this);
        onFailure.invoke();
        alraLorViewModel.getUiHelper().hideLoading();
    }

    @Override
    public void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onChanged(Message t) {
        SimpleObserver.DefaultImpls.onChanged(this, t);
    }
}
