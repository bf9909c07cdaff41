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

    public final ConstraintLayout parent;
    public final ImageView imageView57;
    public final TextView title1;
    public final TextView title2;
    public final TextView title3;
    public final TextView title4;
    public PromotionViewModel mViewModel;
    public PromotionFilterFragment.FilterCallbacks mHandler;
    /**
     * Unlike the other bindings, root comes first and bindingComponent last. Both still reach
     * super in the usual order. mViewModel and mHandler stay null until set.
     */
    public CardItemBinding(View root
        , ImageView imageView57
        , TextView title1
        , TextView title2
        , TextView title3
        , TextView title4
        , ConstraintLayout parent
        , DataBindingComponent bindingComponent) {
        // Reserves two observable slots.
        super(bindingComponent, root, 2);
        this.title1 = title1;
        this.imageView57 = imageView57;
        this.parent = parent;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
    }
    public abstract void setHandler(PromotionFilterFragment.FilterCallbacks Handler);
}
