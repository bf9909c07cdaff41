/*
 * Callback for a product detail request in the style concierge flow: it stores the Message in
 * ShopViewModel3.productDetailResult, removes the observers StyleConciergeDetailFragment already
 * has on that LiveData, and attaches a fresh ProductDetailObserver. Because of the removal, the
 * fragment holds exactly one observer there after each call.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.product.ProductDetailBean;
import com.melbelix.baselib.network.Message;

import app.shop.filter.ProductDetailCallback;
import app.shop.filter.StyleConciergeDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProductDetailHandler implements Function1<Object, Unit> {
    public final ShopViewModel3 viewModel;
    public final StyleConciergeDetailFragment owner;
    public final ProductDetailCallback callback;

    public ProductDetailHandler(ShopViewModel3 viewModel, StyleConciergeDetailFragment owner, ProductDetailCallback callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p1) {
        Message message = (Message)p1;
        viewModel.productDetailResult.setValue(message);
        MutableLiveData<Message<ProductDetailBean>> productDetailResult = viewModel.productDetailResult;
        ProductDetailObserver observer = new ProductDetailObserver(callback, viewModel);
        // setValue has already dispatched synchronously, so this fragment's old active observers
        // see the message once before they are removed; the new observer then receives it as the
        // current value.
        productDetailResult.removeObservers(owner);
        productDetailResult.observe(owner, observer);
        return Unit.INSTANCE;
    }
}
