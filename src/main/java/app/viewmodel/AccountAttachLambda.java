/*
 * Stores an account result Message in ProfileCodeViewModel's accountResult, attaches an
 * AccountInfoObserver built from the two caller actions, and closes the view model's loading
 * dialog.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;

import app.pointhistory.ActionRunner;
import app.account.ui.EmptyAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountAttachLambda implements Function1<Object, Unit> {
   public final ProfileCodeViewModel viewModel;
   public final LifecycleOwner owner;
   public final ActionRunner onFirst;
   public final EmptyAction onSecond;

   public AccountAttachLambda(ProfileCodeViewModel viewModel, LifecycleOwner owner, ActionRunner onFirst, EmptyAction onSecond) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
   }

   /**
    * Nothing here removes earlier observers, so each invoke adds one more AccountInfoObserver to
    * accountResult for this owner. The value is set before observe, so the new observer receives
    * this message once the owner is active. The dialog is dismissed right after attaching, whether
    * or not the observer has run yet.
    */
   public Unit invoke(Object value) {
      Message message = (Message)value;
      ProfileCodeViewModel model = this.viewModel;
      MutableLiveData<Message<AccountBean>> accountResult = model.accountResult;
      accountResult.setValue(message);
      accountResult.observe(this.owner, new AccountInfoObserver(model, this.onFirst, this.onSecond));
      model.getUiHelper().dismiss();
      return Unit.INSTANCE;
   }
}
