/*
 * Reacts to a promotion detail response: a non-null PromotionDetailBean goes to the
 * HomeDataHandler, and the loading dialog closes on success or failure.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.promotion.PromotionDetailBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import promotion.HomeDataHandler;

public final class PromotionDetailObserver implements SimpleObserver {
   public final PromotionViewModel viewModel;
   public final HomeDataHandler onLoaded;

   public PromotionDetailObserver(PromotionViewModel viewModel, HomeDataHandler onLoaded) {
      this.viewModel = viewModel;
      this.onLoaded = onLoaded;
   }

   public void onSuccess(Object detail) {
      PromotionDetailBean promotionDetailData = (PromotionDetailBean)detail;
      if (promotionDetailData != null) {
         onLoaded.invoke(promotionDetailData);
      }
      // The dialog closes even when the detail is null. Unlike the account and version observers,
      // this one stays attached after a result, so any later value it receives calls onLoaded
      // again.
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
