/*
 * Puts an account Message into ProfileCodeViewModel's accountResult, attaches an
 * AccountCheckObserver built from the done and error actions, then closes the loading dialog.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserInfoAttachLambda implements Function1<Object, Unit> {
   public final ProfileCodeViewModel viewModel;
   public final LifecycleOwner owner;
   public final Function0 onDone;
   public final Function0 onError;

   public UserInfoAttachLambda(ProfileCodeViewModel viewModel, LifecycleOwner owner, Function0 onDone, Function0 onError) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.onDone = onDone;
      this.onError = onError;
   }

   public Unit invoke(Object value) {
      Message msg = (Message)value;
      ProfileCodeViewModel model = this.viewModel;
      model.accountResult.setValue(msg);
      LiveData accountResult = model.accountResult;
      accountResult.observe(this.owner, new AccountCheckObserver(model, this.onDone, this.onError));
      // Dismissal follows observe directly, so the dialog closes even while the owner is inactive
      // and the observer has not yet received the message.
      model.getUiHelper().dismiss();
      return Unit.INSTANCE;
   }
}
