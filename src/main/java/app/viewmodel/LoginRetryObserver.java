/*
 * Observes a WalletViewModel2 response posted on referralResult and detaches itself from that
 * LiveData on the first success or failure. On failure it also sends a follow-up request through
 * the view model that carries the stored LoginErrorReq. A StringDataInvoker tied to the same
 * lifecycle owner handles that request's result.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import base.HostActivity;
import com.melbelix.baselib.bean.LoginErrorReq;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class LoginRetryObserver implements SimpleObserver {
    public final WalletViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final LoginErrorReq loginError;

    public LoginRetryObserver(WalletViewModel2 walletViewModel2, LifecycleOwner lifecycleOwner, HostActivity hostActivity, LoginErrorReq loginErrorReq) {
        this.viewModel = walletViewModel2;
        this.owner = lifecycleOwner;
        this.loginError = loginErrorReq;
    }

    @Override
    public void onSuccess(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        WalletViewModel2 walletViewModel = this.viewModel;
        walletViewModel.getUiHelper().hideLoading();
        // After removal, later values on referralResult no longer reach this observer; the
        // BaseResponse body itself is not inspected.
        walletViewModel.referralResult.removeObserver(this);
    }

    @Override
    public void onFail(int code, String message) {
        WalletViewModel2 walletViewModel = this.viewModel;
        walletViewModel.getUiHelper().hideLoading();
        // The observer is removed before the follow-up request is sent, so any later value posted
        // to referralResult does not run this failure path again.
        walletViewModel.referralResult.removeObserver(this);
        // Send the login error report
        walletViewModel.sendRequest(new AliRateErrorLogContinuation(walletViewModel, loginError, null), new StringDataInvoker(walletViewModel, owner));
    }

    @Override
    public void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }

    @Override
    public void onChanged(Message t) {
        SimpleObserver.DefaultImpls.onChanged(this, t);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
