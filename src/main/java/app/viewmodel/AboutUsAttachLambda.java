package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AboutUsBean;
import com.melbelix.baselib.network.Message;

import ui.BaseFragment;

public final class AboutUsAttachLambda implements hg.l_2 {
   public final AboutUsViewModel viewModel;
   public final BaseFragment owner;
   public final hg.l_2 callback;

   public AboutUsAttachLambda(AboutUsViewModel viewModel, BaseFragment owner, hg.l_2 callback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.callback = callback;
   }

   /**
    * The fragment serves as the LifecycleOwner. The message is stored first, so the
    * AboutUsObserver receives it once the fragment is active. Loading is not dismissed here.
    */
   public Object invoke(Object value) {
      Message msg = (Message)value;
      AboutUsViewModel model = this.viewModel;
      MutableLiveData<Message<AboutUsBean>> aboutUsResult = model.aboutUsResult;
      aboutUsResult.setValue(msg);
      LiveData result = model.aboutUsResult;
      result.observe(this.owner, new AboutUsObserver(model, this.callback));
      return tf.t_2.a;
   }
}
