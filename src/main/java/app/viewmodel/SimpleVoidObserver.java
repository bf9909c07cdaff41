/*
 * One-shot observer for ShopViewModel5.submitResult. It runs the caller's action when the response
 * reports success, closes the loading dialog for a non-null response or a failure, and detaches
 * itself in every case.
 */
package app.viewmodel;

import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimpleVoidObserver implements SimpleObserver<BaseResponse<String>> {
   public final ShopViewModel5 viewModel;
   public final Function0<Unit> onSuccess;

   public SimpleVoidObserver(ShopViewModel5 viewModel, Function0<Unit> onSuccess) {
      this.viewModel = viewModel;
      this.onSuccess = onSuccess;
   }

   public void onSuccess(BaseResponse<String> response) {
      ShopViewModel5 model = this.viewModel;
      if (response != null) {
         if (response.isSuccess()) {
            this.onSuccess.invoke();
         }

         model.getUiHelper().dismiss();
      }

      // Detaching sits outside the null check, so even a null response ends observation, though
      // the dialog stays open in that case.
      model.submitResult.removeObserver(this);
   }

   public void onFail(int code, String msg) {
      ShopViewModel5 model = this.viewModel;
      // Failure drops code and msg without telling the caller.
      model.getUiHelper().dismiss();
      model.submitResult.removeObserver(this);
   }

   public void onFinish() {
      SimpleObserver.DefaultImpls.onFinish(this);
   }

   public void onChanged(Message<BaseResponse<String>> message) {
      SimpleObserver.DefaultImpls.onChanged(this, message);
   }
}
