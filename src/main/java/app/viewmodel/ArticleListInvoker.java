/*
 * Receives an article-list reply, publishes it on the view model's articleList, and attaches a
 * fresh ArticleListObserver bound to the fragment, which then passes the result on to the article
 * callback.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.promotion.ArticleListBean;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import promotion.HomeTypeHandler;
import promotion.PromotionListFragment;

public final class ArticleListInvoker implements Function1<Message<ArticleListBean>, Unit> {
    public final PromotionViewModel viewModel;
    public final PromotionListFragment owner;
    public final HomeTypeHandler articleCallback;

    public ArticleListInvoker(PromotionViewModel viewModel, PromotionListFragment owner, HomeTypeHandler articleCallback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.articleCallback = articleCallback;
    }

    @Override
    public Unit invoke(Message<ArticleListBean> message) {
        PromotionViewModel viewModel = this.viewModel;
        // A null message throws here, before anything is stored or observed.
        Intrinsics.checkNotNull(message);
        viewModel.articleList.setValue(message);
        // Earlier observers for this owner are removed; the new observer receives the value just set.
        viewModel.articleList.removeObservers(this.owner);
        // The observer gets the view model and the callback but not the fragment; the fragment
        // only scopes the subscription's lifecycle.
        ArticleListObserver observer = new ArticleListObserver(viewModel, articleCallback);
        viewModel.articleList.observe(this.owner, observer);
        return Unit.INSTANCE;
    }
}
