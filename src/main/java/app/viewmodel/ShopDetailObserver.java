/*
 * Copies a shop-detail response into ShopViewModel3: the detail object, its style concierge items
 * as the list, and three HTML fields converted to plain text. It then passes the inner
 * ShopDetailBean to the callback. Both outcomes hide the loading UI, and the observer stays
 * attached.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.shop.filter.ResultHandler;
import androidx.core.text.HtmlCompat;

import com.melbelix.baselib.bean.ShopDetail;
import com.melbelix.baselib.bean.ShopDetailBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShopDetailObserver implements SimpleObserver<ShopDetail> {
   public final ShopViewModel3 viewModel;
   public final Function1<? super ShopDetailBean, Unit> callback;

   public ShopDetailObserver(ShopViewModel3 viewModel, Function1<? super ShopDetailBean, Unit> callback) {
      this.viewModel = viewModel;
      this.callback = callback;
   }

   public final void onChanged(Message<ShopDetail> message) {
      SimpleObserver.DefaultImpls.onChanged((SimpleObserver)this, (Message)message);
   }

   public final void onFail(int msgId, String msg) {
      this.viewModel.getUiHelper().dismiss();
   }

   public final void onFinish() {
      SimpleObserver.DefaultImpls.onFinish((SimpleObserver)this);
   }

   public final void onSuccess(ShopDetail data) {
      ShopViewModel3 viewModel = this.viewModel;
      if (data != null) {
         // getShopDetail() is read several times and is expected to be non-null whenever data is
         // non-null.
         viewModel.shopDetail.setValue(data);
         viewModel.getList().setValue((java.util.List) data.getShopDetail().getStyleConcierageItem());
         MutableLiveData<String> searchKeyword = viewModel.searchKeyword;
         String openingHour = data.getShopDetail().getOpeningHour();
         // The opening hour goes into searchKeyword, the location into productTag and the
         // description into shareUrl; each null becomes "" before parsing. Example:
         // "<b>10:00-22:00</b>" becomes "10:00-22:00".
         searchKeyword.setValue(HtmlCompat.fromHtml(openingHour == null ? "" : openingHour, HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
         MutableLiveData<String> productTag = viewModel.productTag;
         String location = data.getShopDetail().getLocation();
         productTag.setValue(HtmlCompat.fromHtml(location == null ? "" : location, HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
         MutableLiveData<String> shareUrl = viewModel.shareUrl;
         String description = data.getShopDetail().getDescription();
         shareUrl.setValue(HtmlCompat.fromHtml(description != null ? description : "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
         // Runs after every field is set and receives the inner bean, not the wrapper.
         this.callback.invoke(data.getShopDetail());
      }

      viewModel.getUiHelper().dismiss();
   }
}
