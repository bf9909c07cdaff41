/*
 * Handles the result of linking a WeChat account. On success the callback runs only when the
 * linked identity's app name is "HKL_APP". On either outcome the loading UI is hidden and the
 * observer detaches from ProfileCodeViewModel2.linkResult.
 */
package app.viewmodel;

import app.account.ui.ActionRunner;

import com.melbelix.baselib.bean.LinkAccountBean;
import com.melbelix.baselib.bean.LinkWechatIdentity;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class LinkWxObserver implements SimpleObserver<LinkAccountBean> {
   public final ProfileCodeViewModel2 viewModel;
   public final ActionRunner callback;

   public LinkWxObserver(ProfileCodeViewModel2 viewModel, ActionRunner callback) {
      this.viewModel = viewModel;
      this.callback = callback;
   }

   public final void onChanged(Message<LinkAccountBean> message) {
      SimpleObserver.DefaultImpls.onChanged((SimpleObserver)this, (Message)message);
   }

   /**
    * Failure runs no callback and reports nothing here; it only dismisses and detaches.
    */
   public final void onFail(int msgId, String msg) {
      ProfileCodeViewModel2 viewModel = this.viewModel;
      viewModel.getUiHelper().dismiss();
      viewModel.linkResult.removeObserver(this);
   }

   public final void onFinish() {
      SimpleObserver.DefaultImpls.onFinish((SimpleObserver)this);
   }

   public final void onSuccess(LinkAccountBean data) {
      if (data != null) {
         LinkWechatIdentity wechatIdentity = data.getWechatIdentity();
         String appName;
         // A missing identity or app name becomes "", so the comparison below never sees null and
         // simply fails. Example: an app name of "OTHER" or null skips the callback.
         if (wechatIdentity == null || (appName = wechatIdentity.getAppName()) == null) {
            appName = "";
         }

         if (appName.equals("HKL_APP")) {
            this.callback.invoke();
         }
      }

      ProfileCodeViewModel2 viewModel = this.viewModel;
      viewModel.getUiHelper().dismiss();
      // Detaching after either outcome means each observe call handles a single linkResult
      // value.
      viewModel.linkResult.removeObserver(this);
   }
}
