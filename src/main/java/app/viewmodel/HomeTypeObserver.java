/*
 * Takes a home-type response for HomeViewModel, passes it to the caller's callback, then publishes
 * its result list to the view model's list LiveData. The loading dialog is dismissed on every
 * outcome.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.HomeTypeBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeTypeObserver implements SimpleObserver<HomeTypeBean> {
   public final HomeViewModel viewModel;
   public final Function1<HomeTypeBean, Unit> callback;

   public HomeTypeObserver(HomeViewModel viewModel, Function1<? super HomeTypeBean, Unit> callback) {
      this.viewModel = viewModel;
      this.callback = (Function1<HomeTypeBean, Unit>) callback;
   }

   public void onSuccess(HomeTypeBean it) {
      HomeViewModel model = this.viewModel;
      if (it != null) {
         // The callback runs before the list is set, so anything it reads from getList still holds
         // the previous value. A null response skips both.
         this.callback.invoke(it);
         model.getList().setValue((java.util.List) it.getResult());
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
