/*
 * Observes a generic BaseResponse for RewardViewModel2. It runs the caller's action only when the
 * response reports success and closes the loading dialog.
 */
package app.viewmodel;

import com.melbelix.app.application.LandApplication;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import com.melbelix.baselib.utils.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimpleCallbackObserver implements SimpleObserver<BaseResponse<Object>> {
   public final Function0<Unit> onSuccess;
   public final RewardViewModel2 viewModel;

   public SimpleCallbackObserver(Function0<Unit> onSuccess, RewardViewModel2 viewModel) {
      this.onSuccess = onSuccess;
      this.viewModel = viewModel;
   }

   public void onChanged(Message<BaseResponse<Object>> message) {
      SimpleObserver.DefaultImpls.onChanged(this, message);
   }

   /**
    * Failure closes the dialog and shows msg as a toast on the application context, so no activity
    * is needed.
    */
   public void onFail(int code, String msg) {
      this.viewModel.getUiHelper().dismiss();
      LandApplication context = LandApplication.mContext;
      ToastUtils.show(context, msg);
   }

   public void onFinish() {
      SimpleObserver.DefaultImpls.onFinish(this);
   }

   public void onSuccess(BaseResponse<Object> response) {
      // A null response closes nothing. A non-null one closes the dialog whether or not isSuccess
      // holds, and a false isSuccess gives no toast and no callback.
      if (response != null) {
         if (response.isSuccess()) {
            this.onSuccess.invoke();
         }

         this.viewModel.getUiHelper().dismiss();
      }

   }
}
