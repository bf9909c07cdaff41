/*
 * Fills TncViewModel's title and content from a terms response, passes the bean to the callback,
 * and hides the loading UI.
 */
package app.viewmodel;

import app.privilege.MultiResultHandler;
import com.melbelix.baselib.bean.TucBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class TncObserver implements SimpleObserver<TucBean> {
   public final TncViewModel viewModel;
   public final MultiResultHandler callback;

   public TncObserver(TncViewModel viewModel, MultiResultHandler callback) {
      this.viewModel = viewModel;
      this.callback = callback;
   }

   public final void onChanged(Message<TucBean> message) {
      SimpleObserver.DefaultImpls.onChanged((SimpleObserver)this, (Message)message);
   }

   /**
    * Failure only dismisses, so title and content keep their earlier values.
    */
   public final void onFail(int msgId, String msg) {
      this.viewModel.getUiHelper().dismiss();
   }

   public final void onFinish() {
      SimpleObserver.DefaultImpls.onFinish((SimpleObserver)this);
   }

   public final void onSuccess(TucBean data) {
      TncViewModel viewModel = this.viewModel;
      if (data != null) {
         viewModel.title.setValue(data.getTncTitle());
         // The text is stored as received, with no HTML conversion. The callback runs after both
         // fields are set.
         viewModel.content.setValue(data.getTncContent());
         this.callback.invoke(data);
      }

      viewModel.getUiHelper().dismiss();
   }
}
