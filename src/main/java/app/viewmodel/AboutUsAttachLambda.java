/*
 * Takes a result Message, puts it into the view model's aboutUsResult LiveData, and rebinds that
 * LiveData to the fragment with a new AboutUsObserver carrying the caller's callback.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AboutUsBean;
import com.melbelix.baselib.network.Message;

import app.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AboutUsAttachLambda implements Function1<Object, Unit> {
   public final AboutUsViewModel viewModel;
   public final BaseFragment owner;
   public final Function1 callback;

   public AboutUsAttachLambda(AboutUsViewModel viewModel, BaseFragment owner, Function1 callback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.callback = callback;
   }

   /**
    * setValue runs first, so observers already attached and active see the message before
    * removeObservers drops every observer this owner had. The new observer then receives the same
    * latest value once the owner is active, leaving one observer per owner.
    */
   public Unit invoke(Object value) {
      Message msg = (Message)value;
      AboutUsViewModel model = this.viewModel;
      MutableLiveData<Message<AboutUsBean>> aboutUsResult = model.aboutUsResult;
      aboutUsResult.setValue(msg);
      LiveData result = model.aboutUsResult;
      result.removeObservers(this.owner);
      result.observe(this.owner, new AboutUsObserver(model, this.callback));
      return Unit.INSTANCE;
   }
}
