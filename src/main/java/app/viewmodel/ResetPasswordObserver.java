/*
 * Observes a reset password response for ResetPasswordViewModel: on a non-null BaseResponse it
 * runs the SubmitLoginAction and then toasts the response's msg() on the view model's activity.
 * Success and failure both dismiss the loading UI.
 */
package app.viewmodel;

import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import com.melbelix.baselib.utils.ToastUtils;

import app.account.ui.StringSink;
import app.account.ui.SubmitLoginAction;

public final class ResetPasswordObserver implements SimpleObserver {
    public final ResetPasswordViewModel viewModel;
    public final SubmitLoginAction callback;

    public ResetPasswordObserver(ResetPasswordViewModel viewModel, SubmitLoginAction callback, StringSink stringSink) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFail(int i, String s) {
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onSuccess(Object p1) {
        BaseResponse response = (BaseResponse)p1;
        if (response != null) {
            // The response's success flag is not checked here; any non-null response runs the
            // callback and then shows its message.
            callback.invoke();
            ToastUtils.show(viewModel.activity, response.msg());
        }
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onChanged(Object o) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) o);
    }
}
