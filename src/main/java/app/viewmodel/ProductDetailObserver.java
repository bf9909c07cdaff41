/*
 * Observer for a product-detail result: a non-null bean goes to the detail callback, and then the
 * shop view model's loading indicator is hidden. A failure hides loading without calling back.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.product.ProductDetailBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.shop.filter.ProductDetailCallback;

public final class ProductDetailObserver implements SimpleObserver<ProductDetailBean> {

    public final ProductDetailCallback callback;
    public final ShopViewModel3 viewModel;

    public ProductDetailObserver(ProductDetailCallback callback, ShopViewModel3 viewModel) {
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ProductDetailBean data) {
        ShopViewModel3 shopViewModel3 = this.viewModel;
        if (data != null) {
            // The callback runs before hideLoading, so it sees the detail while the indicator is
            // still shown.
            this.callback.invoke(data);
            shopViewModel3.getUiHelper().hideLoading();
        }
    }

    /**
     * The error code and message are ignored here.
     */
    @Override
    public void onFail(int code, String errorMsg) {
        ShopViewModel3 shopViewModel3 = this.viewModel;
        shopViewModel3.getUiHelper().hideLoading();
    }

    @Override
    public void onChanged(Message<ProductDetailBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
