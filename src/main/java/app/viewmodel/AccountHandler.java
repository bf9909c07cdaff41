/*
 * Receives a registration response as a Message, publishes it on viewModel.accountResult, attaches
 * a RegistrationConfirmObserver built from the callback for the given lifecycle owner, and then
 * hides the loading UI.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.account.ui.RegistrationResultHandler;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountHandler implements Function1<Object, Unit> {
   public final RegisterAccountViewModel viewModel;
   public final LifecycleOwner owner;
   public final Function1 callback;

   public AccountHandler(RegisterAccountViewModel viewModel, LifecycleOwner owner, Function1 callback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.callback = callback;
   }

   /**
    * p1 must be a Message, or the cast throws ClassCastException. The value is set before observe
    * is called, so the new observer receives it as the current value once the owner is at least
    * started.
    */
   public final Unit invoke(Object p1) {
      Message message = (Message)p1;
      RegisterAccountViewModel viewModel = this.viewModel;
      MutableLiveData<Message<AccountBean>> accountResult = viewModel.accountResult;
      accountResult.setValue(message);
      accountResult.observe(this.owner, new RegistrationConfirmObserver(this.callback, viewModel));
      viewModel.getUiHelper().dismiss();
      return Unit.INSTANCE;
   }
}
