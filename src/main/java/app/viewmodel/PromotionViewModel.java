/*
 * Holds promotion article and detail results plus three Boolean state flags, all starting FALSE,
 * and offers a suspend-style search that filters a supplied article list by title. The search
 * writes its matches into the inherited list LiveData and also returns them through the Kotlin
 * continuation.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.promotion.ArticleItem;
import com.melbelix.baselib.bean.promotion.ArticleListBean;
import com.melbelix.baselib.bean.promotion.PromotionDetailBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.PromotionRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.cache.RvViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class PromotionViewModel extends RvViewModel<PromotionRepository> {
    public final MutableLiveData<Message<ArticleListBean>> articleList = new MutableLiveData<>();
    public final MutableLiveData<Message<PromotionDetailBean>> promotionDetail = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorState = new MutableLiveData<>();

    public PromotionViewModel() {
        Boolean initial = Boolean.FALSE;
        this.loadingState.setValue(initial);
        this.refreshState.setValue(initial);
        this.errorState.setValue(initial);
    }

    public final Object searchArticles(final String query, final List articleItems, kotlin.coroutines.Continuation<? super List<ArticleItem>> continuation) {
        // Wrapping the continuation in a CancellableContinuationImpl lets the result be delivered
        // through resumeWith and read back with getResult.
        CancellableContinuationImpl task = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        task.initCancellability();

        // Keep items whose title contains the query, ignoring spaces and case
        ArrayList filteredResults = new ArrayList();
        // Both the title and the query lose every space and are lowercased with Locale.ROOT. For
        // example, the query "Summer Sale" becomes "summersale" and matches the title "Big SUMMER
        // sale", which becomes "bigsummersale". An empty query matches every item that has a
        // title, and items with a null title are always dropped.
        for (ArticleItem it : (List<ArticleItem>) articleItems) {
            String promotionTitle = it.getPromotionTitle();
            if (promotionTitle != null) {
                String title = StringsKt.replace(promotionTitle, " ", "", false);
                Locale locale = Locale.ROOT;
                String normalizedTitle = title.toLowerCase(locale);
                String normalizedQuery = StringsKt.replace(query, " ", "", false).toLowerCase(locale);
                if (StringsKt.contains(normalizedTitle, normalizedQuery, false)) {
                    filteredResults.add(it);
                }
            }
        }
        // setValue must run on the main thread, so this method must be called there.
        this.getList().setValue(filteredResults);
        task.resumeWith(filteredResults);

        // The task has already been resumed, so getResult yields the filtered list and the call
        // does not suspend.
        Object result = task.getResult();

        return result;
    }
}
