package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melbelix.baselib.network.Message;

public final class UserInfoAttachLambda implements hg.l_2 {
   public final ProfileCodeViewModel viewModel;
   public final LifecycleOwner owner;
   public final hg.a_2 onDone;
   public final hg.a_2 onError;

   public UserInfoAttachLambda(ProfileCodeViewModel viewModel, LifecycleOwner owner, hg.a_2 onDone, hg.a_2 onError) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.onDone = onDone;
      this.onError = onError;
   }

   /**
    * The message is put into accountResult before the observer is added. LiveData then hands this
    * stored value to the new AccountCheckObserver once the owner is active. Each call adds another
    * observer.
    */
   public Object invoke(Object value) {
      Message msg = (Message)value;
      ProfileCodeViewModel model = this.viewModel;
      model.accountResult.setValue(msg);
      LiveData accountResult = model.accountResult;
      accountResult.observe(this.owner, new AccountCheckObserver(model, this.onDone, this.onError));
      model.getUiHelper().dismiss();
      return tf.t_2.a;
   }
}
