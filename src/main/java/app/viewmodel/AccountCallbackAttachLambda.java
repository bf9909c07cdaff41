package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;

import app.pointhistory.ActionHandler;

public final class AccountCallbackAttachLambda implements hg.l_2 {
   public final AlraLorViewModel2 viewModel;
   public final LifecycleOwner owner;
   public final ActionHandler callback;

   public AccountCallbackAttachLambda(AlraLorViewModel2 viewModel, LifecycleOwner owner, ActionHandler callback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.callback = callback;
   }

   /**
    * Only callback reaches ActionSuccessObserver; the view model is not passed. Loading is
    * dismissed right after attaching. Each call adds another observer.
    */
   public Object invoke(Object value) {
      Message msg = (Message)value;
      AlraLorViewModel2 model = this.viewModel;
      MutableLiveData<Message<AccountBean>> accountResult = model.accountResult;
      accountResult.setValue(msg);
      accountResult.observe(this.owner, new ActionSuccessObserver(this.callback));
      model.getUiHelper().dismiss();
      return tf.t_2.a;
   }
}
