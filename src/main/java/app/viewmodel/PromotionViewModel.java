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

/**
 * Search and list state for promotions. The three flags start at false, never null.
 */
public final class PromotionViewModel extends RvViewModel<PromotionRepository> {
    public final MutableLiveData<Message<ArticleListBean>> articleList = new MutableLiveData<>();
    public final MutableLiveData<Message<PromotionDetailBean>> promotionDetail = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorState = new MutableLiveData<>();

    /**
     * setValue must run on the main thread, so this view model has to be created there.
     */
    public PromotionViewModel() {
        Boolean initial = Boolean.FALSE;
        this.loadingState.setValue(initial);
        this.refreshState.setValue(initial);
        this.errorState.setValue(initial);
    }

    /**
     * Filters the given articles by title, resumes the task with the filtered list, and returns
     * the task's result.
     */
    public final Object searchArticles(final String query, final List articleItems, ag.i_2 continuation) {
        sg.h_2 task = new sg.h_2(1, e2.n_2.b(continuation));
        task.r();

        // Keep items whose title contains the query, ignoring spaces and case
        ArrayList filteredResults = new ArrayList();
        for (ArticleItem it : (List<ArticleItem>) articleItems) {
            String promotionTitle = it.getPromotionTitle();
            // Items without a title are skipped and never match.
            if (promotionTitle != null) {
                String title = rg.n_2.i(promotionTitle, " ", "", false);
                Locale locale = Locale.ROOT;
                String normalizedTitle = com.facebook.h_2.b(locale, "ROOT", title, locale, "toLowerCase(...)");
                String normalizedQuery = rg.n_2.i(query, " ", "", false).toLowerCase(locale);
                if (rg.q_2.o(normalizedTitle, normalizedQuery)) {
                    filteredResults.add(it);
                }
            }
        }
        // The shared list is replaced with a new list, which is empty when nothing matches, before
        // the task is resumed.
        this.getList().setValue(filteredResults);
        task.resumeWith(filteredResults);

        Object result = task.q();

        return result;
    }
}
