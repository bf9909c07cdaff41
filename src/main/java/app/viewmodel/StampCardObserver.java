/*
 * Forwards a stamp card response to the ViewUpdateHandler and closes the loading dialog after
 * success or failure.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.StampCardBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.wallet.filter.ViewUpdateHandler;

public final class StampCardObserver implements SimpleObserver {
   public final ViewUpdateHandler onLoaded;
   public final StampCardViewModel viewModel;

   public StampCardObserver(ViewUpdateHandler onLoaded, StampCardViewModel viewModel) {
      this.onLoaded = onLoaded;
      this.viewModel = viewModel;
   }

   public void onSuccess(Object stampCard) {
      StampCardBean stampCardData = (StampCardBean)stampCard;
      // Unlike the other observers here, the data is passed on without a null check, so the
      // handler has to accept a null StampCardBean.
      onLoaded.invoke(stampCardData);
      // The observer stays attached after a result.
      viewModel.getUiHelper().dismissLoading();
   }

   public void onFail(int code, String msg) {
      viewModel.getUiHelper().dismissLoading();
   }

   public void onChanged(Message message) {
      SimpleObserver.DefaultImpls.onChanged(this, message);
   }

   public void onChanged(Object message) {
      onChanged((Message) message);
   }

   public void onFinish() {
      SimpleObserver.DefaultImpls.onFinish(this);
   }
}
