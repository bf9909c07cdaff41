/*
 * Observes a transaction detail Message for AlraLorViewModel. On success with data it stores the
 * bean in transactionDetail and then calls back with it, and on success or failure it closes the
 * loading dialog. It does not remove itself from any LiveData, so it keeps receiving values for as
 * long as it is registered.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.alralor.TransactionDetailBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransactionDetailObserver implements com.melbelix.baselib.network.SimpleObserver {

    public final Function1<TransactionDetailBean, Unit> callback;

    public final AlraLorViewModel viewModel;

    public TransactionDetailObserver(AlraLorViewModel alraLorViewModel, Function1<? super TransactionDetailBean, Unit> callback) {
        this.viewModel = alraLorViewModel;
        this.callback = (Function1<TransactionDetailBean, Unit>) callback;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFail(int i, String str) {
        AlraLorViewModel alraLorViewModel = this.viewModel;
        alraLorViewModel.getUiHelper().dismiss();
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onSuccess(Object obj) {
        TransactionDetailBean transactionDetailBean = (TransactionDetailBean) obj;
        AlraLorViewModel alraLorViewModel = this.viewModel;
        if (transactionDetailBean != null) {
            // transactionDetail is set before the callback, so the callback sees this bean when it
            // reads that field; a null bean leaves both untouched.
            alraLorViewModel.transactionDetail.setValue(transactionDetailBean);
            this.callback.invoke(transactionDetailBean);
        }
        alraLorViewModel.getUiHelper().dismiss();
    }

    @Override
    public void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }
}
