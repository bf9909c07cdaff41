/*
 * Follows the same pattern for AlraLorViewModel2: puts the account Message into accountResult,
 * observes it with an ActionSuccessObserver, then dismisses the loading dialog.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;

import app.pointhistory.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountCallbackAttachLambda implements Function1<Object, Unit> {
   public final AlraLorViewModel2 viewModel;
   public final LifecycleOwner owner;
   public final ActionHandler callback;

   public AccountCallbackAttachLambda(AlraLorViewModel2 viewModel, LifecycleOwner owner, ActionHandler callback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.callback = callback;
   }

   public Unit invoke(Object value) {
      Message msg = (Message)value;
      AlraLorViewModel2 model = this.viewModel;
      MutableLiveData<Message<AccountBean>> accountResult = model.accountResult;
      accountResult.setValue(msg);
      // ActionSuccessObserver gets only the handler, not the view model. The message is set first,
      // so the observer picks it up as the latest value when the owner is active.
      accountResult.observe(this.owner, new ActionSuccessObserver(this.callback));
      model.getUiHelper().dismiss();
      return Unit.INSTANCE;
   }
}
