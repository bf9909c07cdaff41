package app.viewmodel;

import com.melbelix.baselib.bean.HomeTypeBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class HomeTypeObserver implements SimpleObserver<HomeTypeBean> {
   public final HomeViewModel viewModel;
   public final hg.l_2<HomeTypeBean, tf.t_2> callback;

   public HomeTypeObserver(HomeViewModel viewModel, hg.l_2<? super HomeTypeBean, tf.t_2> callback) {
      this.viewModel = viewModel;
      this.callback = (hg.l_2<HomeTypeBean, tf.t_2>) callback;
   }

   /**
    * callback runs before the list is updated, so while it runs getList() still holds the previous
    * result. Null data is ignored, but loading is still dismissed.
    */
   public void onSuccess(HomeTypeBean it) {
      HomeViewModel model = this.viewModel;
      if (it != null) {
         this.callback.invoke(it);
         model.getList().setValue(it.getResult());
      }

      model.getUiHelper().dismiss();
   }

   public void onFail(int code, String msg) {
      this.viewModel.getUiHelper().dismiss();
   }

   public void onFinish() {
      SimpleObserver.DefaultImpls.onFinish(this);
   }

   public void onChanged(Message<HomeTypeBean> message) {
      SimpleObserver.DefaultImpls.onChanged(this, message);
   }
}
