/*
 * Reacts to a refreshed claim list. A missing or empty result list marks the wallet as having no
 * claims, and any non-null list is passed to the list update handler. The loading dialog is closed
 * on both success and failure. Message unpacking and onFinish are left to SimpleObserver's default
 * implementations.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.wallet.ClaimItemBean;
import com.melbelix.baselib.bean.wallet.ClaimListBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.Collection;
import java.util.List;

import app.account.ui.ListUpdateHandler;

public final class ClaimListRefreshObserver implements SimpleObserver {
    public final WalletViewModel2 viewModel;
    public final ListUpdateHandler listener;

    public ClaimListRefreshObserver(WalletViewModel2 viewModel, ListUpdateHandler listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onFail(int code, String reason) {
        this.viewModel.getUiHelper().dismiss();
    }

    @Override
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onSuccess(Object o) {
        ClaimListBean response = (ClaimListBean) o;
        WalletViewModel2 walletViewModel = this.viewModel;
        if (response != null) {
            Collection<ClaimItemBean> resultList = (Collection) response.getResult();
            // Only true is written here, and a non-empty list leaves the flag as it was. The flag
            // object is the same one WalletViewModel2 exposes as activeStatusOfUser.
            if (resultList == null || resultList.isEmpty()) {
                walletViewModel.isEmptyClaims.setValue(true);
            }
            List<ClaimItemBean> result = response.getResult();
            // An empty list still reaches the listener: a result of [] sets isEmptyClaims to true
            // and calls the listener with []. A null result only sets the flag.
            if (result != null) {
                this.listener.invoke(result);
            }
        }
        // This is reached even for a null response, so both reply paths close the dialog.
        walletViewModel.getUiHelper().dismiss();
    }

    @Override
    public final void onChanged(Object o) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) o);
    }
}
