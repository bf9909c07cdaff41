/*
 * Delivers a referral-code result from PrivilegesViewModel.referralResult to a callback, hides the
 * loading UI, and detaches after one result, whether it succeeded or failed.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.ReferralCodeBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReferralCodeObserver implements SimpleObserver<ReferralCodeBean> {
   public final PrivilegesViewModel viewModel;
   public final Function1<ReferralCodeBean, Unit> callback;

   public ReferralCodeObserver(PrivilegesViewModel viewModel, Function1<? super ReferralCodeBean, Unit> callback) {
      this.viewModel = viewModel;
      // The unchecked cast narrows the wildcard type so invoke can take a ReferralCodeBean
      // directly. Any function that accepts a supertype also accepts this bean.
      this.callback = (Function1<ReferralCodeBean, Unit>)callback;
   }

   public final void onChanged(Message<ReferralCodeBean> message) {
      SimpleObserver.DefaultImpls.onChanged((SimpleObserver)this, (Message)message);
   }

   public final void onFail(int msgId, String msg) {
      PrivilegesViewModel viewModel = this.viewModel;
      viewModel.getUiHelper().dismiss();
      viewModel.referralResult.removeObserver(this);
   }

   public final void onFinish() {
      SimpleObserver.DefaultImpls.onFinish((SimpleObserver)this);
   }

   /**
    * A null payload skips the callback but still dismisses and detaches.
    */
   public final void onSuccess(ReferralCodeBean data) {
      if (data != null) {
         this.callback.invoke(data);
      }

      PrivilegesViewModel viewModel = this.viewModel;
      viewModel.getUiHelper().dismiss();
      viewModel.referralResult.removeObserver(this);
   }
}
