/*
 * Handles an e-ticket response for WalletViewModel2: a non-null EticketBean is passed unchanged to
 * HomeDataHandler. The UI helper is dismissed whether the request succeeded, returned null data or
 * failed.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.parking.EticketBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import promotion.HomeDataHandler;

public final class EticketObserver implements SimpleObserver {
    public final WalletViewModel2 viewModel;
    public final HomeDataHandler callback;

    public EticketObserver(WalletViewModel2 viewModel, HomeDataHandler callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onSuccess(Object p0) {
        EticketBean data = (EticketBean) p0;
        if (data != null) {
            // Null data skips the callback, so the handler only ever receives a bean.
            this.callback.invoke(data);
        }

        // Dismissal comes after the callback, so the loading UI is still up while the callback
        // runs.
        this.viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onFail(int code, String msg) {
        this.viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onChanged(Object p0) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) p0);
    }
}
