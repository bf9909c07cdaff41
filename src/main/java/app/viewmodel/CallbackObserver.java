/*
 * Reacts to a string result of a ProfileCodeViewModel2 request and hides the view model's loading
 * indicator on both success and failure. The onChanged and onFinish overrides pass straight
 * through to SimpleObserver.DefaultImpls.
 */
package app.viewmodel;

import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * CallbackObserver invokes a callback when a non-null string result arrives.
 */
public final class CallbackObserver implements SimpleObserver {
    public final ProfileCodeViewModel2 viewModel;
    public final Function0<Unit> onSuccess;

    public CallbackObserver(ProfileCodeViewModel2 viewModel, Function0<Unit> onSuccess) {
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onSuccess(Object param) {
        String str = (String) param;
        // A null result counts as neither success nor failure: the callback is skipped, but the
        // loading indicator below is still hidden.
        if (null != str) {
            onSuccess.invoke();
        }
        viewModel.getUiHelper().hideLoading();
    }

    @Override
    public void onFail(int code, String message) {
        viewModel.getUiHelper().hideLoading();
    }

    @Override
    public void onChanged(Object param) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) param);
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
