/*
 * Observes a ShopViewModel3 request that returns a BaseResponse. It runs the success callback only
 * when the response reports success. It dismisses the view model's loading UI on failure and on
 * any non-null response.
 */
package app.viewmodel;

import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CompletionObserver implements SimpleObserver {
    public final Function0<Unit> onSuccessCallback;
    public final ShopViewModel3 viewModel;

    public CompletionObserver(Function0<Unit> onSuccessCallback, ShopViewModel3 viewModel) {
        this.onSuccessCallback = onSuccessCallback;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onFail(int code, String error) {
        this.viewModel.getUiHelper().dismiss();
    }

    @Override
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onSuccess(Object result) {
        BaseResponse response = (BaseResponse) result;
        // A null response returns without dismissing anything. A response whose isSuccess is false
        // still dismisses the loading UI but skips the callback.
        if (response != null) {
            if (response.isSuccess()) {
                this.onSuccessCallback.invoke();
            }

            this.viewModel.getUiHelper().dismiss();
        }
    }

    @Override
    public final void onChanged(Object value) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) value);
    }
}
