/*
 * Completion callback for a shop detail response: it stores the Message in shopDetailResult and
 * observes it from the shop detail fragment with a ShopDetailObserver carrying the caller's
 * handler.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.ShopDetail;
import com.melbelix.baselib.bean.ShopDetailBean;
import com.melbelix.baselib.network.Message;

import app.shop.filter.ResultHandler;
import app.shop.filter.ShopDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailInvoker implements Function1<Object, Unit> {
   public final ShopViewModel3 viewModel;
   public final ShopDetailFragment owner;
   public final Function1<? super ShopDetailBean, Unit> callback;

   public ShopDetailInvoker(ShopViewModel3 viewModel, ShopDetailFragment owner, Function1<? super ShopDetailBean, Unit> callback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.callback = callback;
   }

   public Unit invoke(Object response) {
      Message message = (Message)response;
      ShopViewModel3 viewModel = this.viewModel;
      MutableLiveData<Message<ShopDetail>> liveData = viewModel.shopDetailResult;
      Intrinsics.checkNotNull(message);
      // Clears every observer the fragment has on shopDetailResult before setting the value. A
      // repeated request therefore leaves a single observer, and earlier observers don't also
      // handle the new response.
      liveData.removeObservers(this.owner);
      liveData.setValue(message);
      ShopDetailObserver observer = new ShopDetailObserver(viewModel, callback);
      liveData.observe(this.owner, observer);
      return Unit.INSTANCE;
   }
}
