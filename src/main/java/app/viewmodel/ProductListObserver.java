/*
 * One-shot observer for a product-list request. A result with items is published to the shop view
 * model's list LiveData and then passed whole to the callback. On both success and failure it
 * removes itself from productListResult. Loading state is not touched here.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.product.ProductListBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.Collection;
import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import extensions.ObjectUtils;

public final class ProductListObserver implements SimpleObserver<ProductListBean> {

    public final ShopViewModel3 viewModel;
    /**
     * Receives the full ProductListBean, not just the items.
     */
    public final Function1<ProductListBean, Unit> callback;

    public ProductListObserver(ShopViewModel3 viewModel, Function1 callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ProductListBean data) {
        ShopViewModel3 shopViewModel3 = this.viewModel;
        // A null bean or item list leaves the list and the callback untouched (an empty page, a
        // search with no match, still reaches the callback), and the observer still detaches.
        if (data != null && data.getItems() != null) {
            if (ObjectUtils.isNotEmpty(null) &&
                    !((Collection)data.getItems()).isEmpty()) {
                Collections.sort(data.getItems(), null);
            }
            // The list is set before the callback, so code the callback triggers that reads
            // getList() gets the new items.
            shopViewModel3.getList().setValue((java.util.List) data.getItems());
            callback.invoke(data);
        }
        shopViewModel3.productListResult.removeObserver(this);
    }

    @Override
    public void onFail(int code, String errorMsg) {
        ShopViewModel3 shopViewModel3 = this.viewModel;
        // Failure ignores the code and message and only detaches.
        shopViewModel3.productListResult.removeObserver(this);
    }

    @Override
    public void onChanged(Message<ProductListBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
