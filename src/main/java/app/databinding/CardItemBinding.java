/*
 * Holds the views of a promotion card for a generated subclass. The constructor keeps the
 * container, the icon and four text views. The view model and the FilterCallbacks handler are
 * mutable fields that the subclass fills, the handler through setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.PromotionViewModel;
import promotion.PromotionFilterFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final ConstraintLayout mContainer;
    public final ImageView mIconView;
    public final TextView mEndDateView;
    public final TextView mLabelView;
    public final TextView mFooterView;
    public final TextView mTitleView;
    public PromotionViewModel mViewModel;
    public PromotionFilterFragment.FilterCallbacks mHandler;
    public CardItemBinding(View root
        , ImageView imageView57
        , TextView title1
        , TextView title2
        , TextView title3
        , TextView title4
        , ConstraintLayout parent
        , DataBindingComponent bindingComponent) {
        // The base class reserves two observable field slots here. The text views are assigned by
        // position: title1 to mEndDateView, title2 to mLabelView, title3 to mFooterView and title4
        // to mTitleView.
        super(bindingComponent, root, 2);
        this.mEndDateView = title1;
        this.mIconView = imageView57;
        this.mContainer = parent;
        this.mLabelView = title2;
        this.mFooterView = title3;
        this.mTitleView = title4;
    }
    public abstract void setHandler(PromotionFilterFragment.FilterCallbacks Handler);
}
