/*
 * Completion callback for a product list response: it stores the non-null Message in
 * productListResult and attaches a ProductListObserver, carrying the caller's Function1, to the
 * given lifecycle owner.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.product.ProductListBean;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListInvoker implements Function1<Object, Unit> {
   public final ShopViewModel3 viewModel;
   public final LifecycleOwner owner;
   public final Function1 callback;

   public ProductListInvoker(ShopViewModel3 viewModel, LifecycleOwner owner, Function1 callback) {
      this.viewModel = viewModel;
      this.owner = owner;
      this.callback = callback;
   }

   public Unit invoke(Object response) {
      Message message = (Message)response;
      ShopViewModel3 viewModel = this.viewModel;
      MutableLiveData<Message<ProductListBean>> liveData = viewModel.productListResult;
      Intrinsics.checkNotNull(message);
      liveData.setValue(message);
      // This is the same LiveData as liveData above, typed as LiveData. Because the value was set
      // first, the new observer receives this response once the owner is active. Each call adds
      // another observer.
      LiveData result = viewModel.productListResult;
      ProductListObserver observer = new ProductListObserver(viewModel, callback);
      result.observe(this.owner, observer);
      return Unit.INSTANCE;
   }
}
