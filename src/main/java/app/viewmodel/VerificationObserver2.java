/*
 * Passes a verification result from VerificationViewModel.registerResult to the callback, then
 * detaches after one result, whether it succeeded or failed.
 */
package app.viewmodel;

import app.account.ui.VerificationResultHandler;

import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class VerificationObserver2 implements SimpleObserver<VerificationBean> {
   public final VerificationViewModel viewModel;
   public final VerificationResultHandler callback;

   public VerificationObserver2(VerificationViewModel viewModel, VerificationResultHandler callback) {
      this.viewModel = viewModel;
      this.callback = callback;
   }

   public final void onChanged(Message<VerificationBean> message) {
      SimpleObserver.DefaultImpls.onChanged((SimpleObserver)this, (Message)message);
   }

   /**
    * Unlike the other observers here, neither path dismisses a loading UI. Failure just detaches
    * without running the callback.
    */
   public final void onFail(int msgId, String msg) {
      this.viewModel.registerResult.removeObserver(this);
   }

   public final void onFinish() {
      SimpleObserver.DefaultImpls.onFinish((SimpleObserver)this);
   }

   public final void onSuccess(VerificationBean data) {
      if (data != null) {
         this.callback.invoke(data);
      }

      this.viewModel.registerResult.removeObserver(this);
   }
}
