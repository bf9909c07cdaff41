/*
 * Observer for a dine action answered with a plain BaseResponse. The callback runs only when the
 * response reports success. On failure the dine view model hides loading and the error message is
 * shown as a toast through the application context.
 */
package app.viewmodel;

import com.melbelix.app.application.LandApplication;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import com.melbelix.baselib.utils.ToastUtils;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements SimpleObserver<BaseResponse> {

    public final Function0<Unit> callback;
    public final DineViewModel viewModel;

    public ResultObserver(Function0<Unit> function0, DineViewModel dineViewModel) {
        this.callback = function0;
        this.viewModel = dineViewModel;
    }

    @Override
    public void onSuccess(BaseResponse data) {
        DineViewModel dineViewModel = this.viewModel;
        if (data != null) {
            // A response whose isSuccess is false is not treated as a failure; it only skips the
            // callback.
            if (data.isSuccess()) {
                this.callback.invoke();
            }
            dineViewModel.getUiHelper().hideLoading();
        }
    }

    @Override
    public void onFail(int code, String errorMsg) {
        DineViewModel dineViewModel = this.viewModel;
        dineViewModel.getUiHelper().hideLoading();
        // When mContext is unset, this throws UninitializedPropertyAccessException before any
        // toast is shown, and the throw null that follows is unreachable.
        LandApplication landApplication = LandApplication.mContext;
        if (landApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        ToastUtils.show(landApplication, errorMsg);
    }

    @Override
    public void onChanged(Message<BaseResponse> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
