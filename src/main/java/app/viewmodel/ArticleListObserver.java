/*
 * Handles an article-list response for PromotionViewModel. When the bean and its results list are
 * both non-null, the list goes first to HomeTypeHandler and then into the view model's shared list
 * LiveData. The UI helper is dismissed on success and on failure.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.promotion.ArticleListBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.List;

import app.cache.RvViewModel;
import promotion.HomeTypeHandler;

public final class ArticleListObserver implements SimpleObserver {
    public final PromotionViewModel viewModel;
    public final HomeTypeHandler callback;

    public ArticleListObserver( PromotionViewModel viewModel,  HomeTypeHandler callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onSuccess(Object p0) {
        ArticleListBean data = (ArticleListBean) p0;
        RvViewModel viewModel = this.viewModel;
        if (data != null) {
            List articleItems = data.getResults();
            if (articleItems != null) {
                // The callback runs before the LiveData update, so it gets the items before list
                // observers are notified.
                this.callback.invoke(articleItems);
                viewModel.getList().setValue(articleItems);
            }
        }

        // Also reached for null data or null results, so the loading UI closes on every success.
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onFail(int code, String msg) {
        this.viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onChanged(Object p0) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) p0);
    }
}
