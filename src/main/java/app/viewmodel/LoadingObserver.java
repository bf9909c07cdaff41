/*
 * SimpleObserver for WalletViewModel2.registerResult. On success or failure it dismisses the
 * loading UI and detaches itself from registerResult, so once either path runs it receives no
 * further changes. The onChanged and onFinish overrides delegate to SimpleObserver's default
 * implementations.
 */
package app.viewmodel;

import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class LoadingObserver implements SimpleObserver {
    public final WalletViewModel2 viewModel;

    public LoadingObserver(WalletViewModel2 walletViewModel2) {
        this.viewModel = walletViewModel2;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onFail(int code, String str) {
        this.viewModel.getUiHelper().dismiss();
        this.viewModel.registerResult.removeObserver(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onSuccess(Object obj) {
        // The response is cast but never read; only its arrival matters here.
        BaseResponse baseResponse = (BaseResponse) obj;
        this.viewModel.getUiHelper().dismiss();
        this.viewModel.registerResult.removeObserver(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }
}
