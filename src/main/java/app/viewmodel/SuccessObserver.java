/*
 * Observes a BaseResponse for DineDetailViewModel and calls the no-argument callback only when the
 * response reports isSuccess(). A failure dismisses the loading UI. On success the UI is dismissed
 * inside the non-null branch, whether or not isSuccess() held.
 */
package app.viewmodel;

import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SuccessObserver implements SimpleObserver {
    public final Function0<Unit> callback;
    public final DineDetailViewModel viewModel;

    public SuccessObserver(Function0<Unit> callback, DineDetailViewModel viewModel) {
        this.callback = callback;
        this.viewModel = viewModel;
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
        BaseResponse response = (BaseResponse) p1;
        if (response != null) {
            // An unsuccessful response dismisses the loading UI without invoking the callback.
            if (response.isSuccess())
                callback.invoke();
            viewModel.getUiHelper().dismiss();
        }
    }

    @Override
    public void onChanged(Object o) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) o);
    }
}
