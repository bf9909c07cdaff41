/*
 * Holds the views of an article layout (a root constraint layout, an image and three text views)
 * together with the article variable. Concrete subclasses bind that variable into the views
 * through setArticle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.baselib.bean.promotion.ArticleItem;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseArticleBinding extends ViewDataBinding {
    public ArticleItem mArticle;
    public final TextView mDateView;
    public final ImageView mImageView;
    public final ConstraintLayout mRoot;
    public final TextView mSubtitleView;
    public final TextView mTitleView;

    public BaseArticleBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout root
        , ImageView imageView
        , TextView titleView
        , TextView dateView
        , TextView subtitleView
    ) {
        // The last argument tells the data binding base class how many observable fields to track;
        // 0 means this layer registers none.
        super(_bindingComponent, _root, 0);
        this.mRoot = root;
        this.mImageView = imageView;
        this.mTitleView = titleView;
        this.mDateView = dateView;
        this.mSubtitleView = subtitleView;
    }

    /**
     * Left to concrete subclasses; this base only declares the mArticle field.
     */
    public abstract void setArticle(ArticleItem article);

}
