/*
 * Takes a transactions message and stores it in the AlraLor view model's transactions LiveData. It
 * then attaches a new TransactionObserver, tied to the request-list fragment's lifecycle, which
 * carries both caller callbacks.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.alralor.TransactionsBean;
import com.melbelix.baselib.network.Message;

import app.alralor.detail.RequestListFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsCallback implements Function1<Object, Unit> {

    public final AlraLorViewModel viewModel;
    public final RequestListFragment repository;
    public final Function1 callback;
    public final Function0 resultCallback;

    public TransactionsCallback(AlraLorViewModel viewModel2, RequestListFragment requestListFragment, Function1 unaryCallback, Function0 function0) {
        this.viewModel = viewModel2;
        repository = requestListFragment;
        callback = unaryCallback;
        resultCallback = function0;
    }

    @Override
    public Unit invoke(Object obj) {
        Message message = (Message) obj;

        AlraLorViewModel alraLorViewModel = this.viewModel;
        MutableLiveData<Message<TransactionsBean>> transactions = alraLorViewModel.transactions;
        // A null message throws NullPointerException, leaving the LiveData unchanged.
        Intrinsics.checkNotNull(message);
        transactions.setValue(message);

        MutableLiveData<Message<TransactionsBean>> transactionsCallback = alraLorViewModel.transactions;
        TransactionObserver transactionObserver = new TransactionObserver(alraLorViewModel, callback, resultCallback);
        // Posting first means the new observer finds the message already stored and receives it
        // once the fragment is at least started.
        transactionsCallback.observe(repository, transactionObserver);
        return Unit.INSTANCE;
    }
}
