/*
 * Handles one account response from accountResult. A non-null AccountBean triggers onLoaded, and
 * on success or failure the observer removes itself, so later values of the shared LiveData don't
 * reach it. Turning each Message into an onSuccess or onFail call is left to SimpleObserver's
 * default onChanged.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.account.ui.EmptyAction;
import app.pointhistory.ActionRunner;

public final class AccountInfoObserver implements SimpleObserver {
   public final ProfileCodeViewModel viewModel;
   public final ActionRunner onLoaded;

   public AccountInfoObserver(ProfileCodeViewModel viewModel, ActionRunner onLoaded, EmptyAction onFailure) {
      this.viewModel = viewModel;
      this.onLoaded = onLoaded;
   }

   public void onSuccess(Object data) {
      AccountBean accountBeanData = (AccountBean)data;
      if (accountBeanData != null) {
         onLoaded.invoke();
      }
      viewModel.accountResult.removeObserver(this);
   }

   public void onFail(int code, String msg) {
      viewModel.accountResult.removeObserver(this);
   }

   public void onChanged(Message message) {
      SimpleObserver.DefaultImpls.onChanged(this, message);
   }

   /**
    * Bridges the untyped LiveData callback to the typed overload.
    */
   public void onChanged(Object message) {
      onChanged((Message) message);
   }

   public void onFinish() {
      SimpleObserver.DefaultImpls.onFinish(this);
   }
}
