/*
 * Observer for the register view model's verificationResult. A non-null bean is passed to the
 * verification handler, and the observer then removes itself; a failure only removes it. It never
 * touches the loading indicator.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.account.ui.RegisterVerificationResultHandler;

public final class VerificationObserver implements SimpleObserver<VerificationBean> {

    public final RegisterVerificationResultHandler callback;
    public final RegisterViewModel viewModel;

    public VerificationObserver(RegisterVerificationResultHandler callback, RegisterViewModel viewModel) {
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(VerificationBean data) {
        if (data != null) {
            // The handler runs first. After the observer detaches, later values on
            // verificationResult need a new observer.
            this.callback.invoke(data);
            RegisterViewModel registerViewModel = this.viewModel;
            registerViewModel.verificationResult.removeObserver(this);
        }
    }

    @Override
    public void onFail(int code, String errorMsg) {
        // The error code and message are ignored.
        RegisterViewModel registerViewModel = this.viewModel;
        registerViewModel.verificationResult.removeObserver(this);
    }

    @Override
    public void onChanged(Message<VerificationBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
