/*
 * Binds an ArticleItem to a promotion article layout: setting the article marks a dirty bit and
 * requests a rebind, and executeBindings later copies the article's promotion title into the
 * subtitle view. The slot map resolves the remaining views by id into a six-entry array that is
 * handed to the base binding. The dirty-flag word, guarded by synchronizing on the binding, is the
 * only state shared between the setter and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.promotion.ArticleItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PromotionArticleBinding extends BaseArticleBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // bit 0: article, bit 1: initial binding
    public long mDirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.iv_reward_container, 2);
        viewIndexes.put(R.id.iv_reward, 3);
        viewIndexes.put(R.id.tv_date, 4);
        viewIndexes.put(R.id.tv_region, 5);
    }

    public PromotionArticleBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 and 1 hold the root and the tagged text view, and the ids above fill slots
        // 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private PromotionArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        this.mRoot.setTag(null);
        this.mSubtitleView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Only the initial-binding bit is set, so the first pass runs with a null article and
            // sets the subtitle text to null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the article variable; any other id returns false, telling the caller this layout
        // does not use it.
        if (3 == variableId) {
            setArticle((ArticleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setArticle(ArticleItem Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so change events never mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleItem article = this.mArticle;
        String articlePromotionTitle = null;

        // Mask 0x3 covers the article bit and the initial bit; for example flags 0x1 after
        // setArticle pass, and a null article leaves the title null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (article != null) {
                articlePromotionTitle = article.getPromotionTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleView, articlePromotionTitle);
        }
    }
}
