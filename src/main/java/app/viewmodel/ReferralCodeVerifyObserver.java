/*
 * Handles one referral-code verification result from referralCodeResult. A non-null
 * VerifyReferralCodeResp goes to onLoaded. On failure, the server message is broadcast with action
 * verify_referral_code_action and extra "message", and setPackage keeps delivery inside this app's
 * package. Either way the observer removes itself, so it answers a single verification.
 */
package app.viewmodel;

import android.content.Intent;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.melbelix.baselib.bean.VerifyReferralCodeResp;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.alralor.detail.TransactionDetailCallback;

public final class ReferralCodeVerifyObserver implements SimpleObserver {
   public final AlraLorViewModel2 viewModel;
   public final TransactionDetailCallback onLoaded;

   public ReferralCodeVerifyObserver(AlraLorViewModel2 viewModel, TransactionDetailCallback onLoaded) {
      this.viewModel = viewModel;
      this.onLoaded = onLoaded;
   }

   public void onSuccess(Object data) {
      VerifyReferralCodeResp referralItem = (VerifyReferralCodeResp)data;
      if (referralItem != null) {
         onLoaded.invoke(referralItem);
      }
      viewModel.referralCodeResult.removeObserver(this);
   }

   public void onFail(int code, String msg) {
      // The personal information page shows the error under the referral code (ReferralCodeReceiver).
      AppUtils.getApp().sendBroadcast(new Intent("verify_referral_code_action")
              .setPackage(AppUtils.getApp().getPackageName()).putExtra("message", msg));
      // Detaching after the broadcast stops a later verification from making this observer
      // broadcast a second time.
      viewModel.referralCodeResult.removeObserver(this);
   }

   public void onChanged(Message message) {
      SimpleObserver.DefaultImpls.onChanged(this, message);
   }

   public void onChanged(Object message) {
      onChanged((Message) message);
   }

   public void onFinish() {
      SimpleObserver.DefaultImpls.onFinish(this);
   }
}
