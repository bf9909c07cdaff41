/*
 * Observes the product categories request on ProductCategoriesViewModel. A non-null
 * ProductCategoriesBean is passed to a ResponseHandler, and the loading UI is dismissed after both
 * success and failure.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.product.ProductCategoriesBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import tnc.ResponseHandler;

public final class ProductCategoriesObserver implements SimpleObserver {
    public final ProductCategoriesViewModel viewModel;
    public final ResponseHandler onLoadedCallback;

    public ProductCategoriesObserver(ProductCategoriesViewModel viewModel, ResponseHandler onLoadedCallback) {
        this.viewModel = viewModel;
        this.onLoadedCallback = onLoadedCallback;
    }

    @Override
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onFail(int code, String error) {
        // A failure only closes the loading UI, and the handler is not told.
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onSuccess(Object result) {
        ProductCategoriesBean bean = (ProductCategoriesBean) result;
        // A null bean skips the handler but still reaches the dismissal below.
        if (bean != null) {
            onLoadedCallback.invoke(bean);
        }
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public final void onChanged(Object value) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) value);
    }
}
