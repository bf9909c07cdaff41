/*
 * One-shot observer on VerifyPhoneViewModel.verifyCodeResult. It hands a non-null VerificationBean
 * to the caller's handler and detaches itself after any success or failure.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import com.melbelix.baselib.network.VerificationResultHandler;

public final class VerifyCodeObserver implements SimpleObserver<VerificationBean> {
   public final VerifyPhoneViewModel viewModel;
   public final VerificationResultHandler callback;

   public VerifyCodeObserver(VerifyPhoneViewModel viewModel, VerificationResultHandler callback) {
      this.viewModel = viewModel;
      this.callback = callback;
   }

   public void onSuccess(VerificationBean bean) {
      // A null bean skips the handler but still detaches, so this instance does not see a later
      // value on verifyCodeResult.
      if (bean != null) {
         this.callback.invoke(bean);
      }

      this.viewModel.verifyCodeResult.removeObserver(this);
   }

   /**
    * Failure is silent: no handler call and no dialog dismissal, only detaching.
    */
   public void onFail(int code, String msg) {
      this.viewModel.verifyCodeResult.removeObserver(this);
   }

   public void onFinish() {
      SimpleObserver.DefaultImpls.onFinish(this);
   }

   public void onChanged(Message<VerificationBean> message) {
      SimpleObserver.DefaultImpls.onChanged(this, message);
   }
}
