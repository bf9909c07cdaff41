/*
 * Acts as the completion callback of an account request: it publishes the response Message into
 * the view model's accountResult LiveData. It then attaches an AccountStatusObserver tied to the
 * fragment, and that observer receives the stored value once the fragment is at least started.
 * Both handlers are passed through to that observer unchanged.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;

import app.account.ui.AccountFlagsHandler;
import app.account.ui.LinkedAccountFragment;
import app.account.ui.ResultDispatchHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountInfoInvoker implements Function1<Object, Unit> {
   public final ProfileCodeViewModel2 viewModel;
   public final LinkedAccountFragment owner;
   public final ResultDispatchHandler firstCallback;
   public final AccountFlagsHandler secondCallback;

   public AccountInfoInvoker(ProfileCodeViewModel2 viewModel, LinkedAccountFragment owner, ResultDispatchHandler firstCallback, AccountFlagsHandler secondCallback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
   }

   /**
    * The value is set before observing, so the new observer sees this response as the current
    * value. Each call adds another observer.
    */
   public Unit invoke(Object input) {
      Message message = (Message)input;
      ProfileCodeViewModel2 viewModel = this.viewModel;
      MutableLiveData<Message<AccountBean>> liveData = viewModel.accountResult;
      liveData.setValue(message);
      AccountStatusObserver observer = new AccountStatusObserver(viewModel, this.firstCallback, secondCallback);
      liveData.observe(this.owner, observer);
      return Unit.INSTANCE;
   }
}
