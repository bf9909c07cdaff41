/*
 * Publishes a product-categories Message into ProductCategoriesViewModel.productCategoriesResult
 * and observes it with a ProductCategoriesObserver tied to the concierge filter fragment's
 * lifecycle.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.product.ProductCategoriesBean;
import com.melbelix.baselib.network.Message;

import app.concierge.ConciergeFilterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import tnc.ResponseHandler;

public final class ProductCategoriesResultHandler implements Function1<Object, Unit> {
    public final ProductCategoriesViewModel viewModel;
    public final ConciergeFilterFragment owner;
    public final ResponseHandler callback;

    public ProductCategoriesResultHandler( ProductCategoriesViewModel viewModel,  ConciergeFilterFragment owner,  ResponseHandler callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p0) {
        Message message = (Message) p0;
        ProductCategoriesViewModel viewModel = this.viewModel;
        MutableLiveData<Message<ProductCategoriesBean>> liveData = viewModel.productCategoriesResult;
        // There is no null check here, so a null Message is stored as is and the observer below
        // still attaches.
        liveData.setValue(message);
        ProductCategoriesObserver observer = new ProductCategoriesObserver(viewModel, callback);
        // Because it is added after setValue, the observer is handed this message as the current
        // value once the fragment is active.
        liveData.observe(this.owner, observer);
        return Unit.INSTANCE;
    }
}
