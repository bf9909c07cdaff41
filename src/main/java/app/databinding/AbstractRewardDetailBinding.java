/*
 * Holds the reward detail views that the generated subclass passes in once, at construction. The
 * view model and handler stay null until the subclass's setters assign them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reward.RewardDetailFragment;
import app.viewmodel.RewardDetailViewModel;

/**
 * Base of the wallet gift detail binding: the tagged views, the view model and the click handler.
 * Views arrive by position, so same-typed views must be passed in this order.
 */
public abstract class AbstractRewardDetailBinding extends ViewDataBinding {
    public final ConstraintLayout detailsLayout;
    public final ImageView backLayout;
    public final ImageView placeLayout;
    public final TextView tvExtraInfo;
    public final TextView tncLayout;
    public final TextView tvDescription;
    public final TextView likeLayout;
    public final TextView tvLocation;
    public final TextView tvTnc;
    public RewardDetailViewModel viewModel;
    /**
     * Click target for the layout. Like viewModel, it starts null and is filled in by the subclass
     * after construction.
     */
    public RewardDetailFragment.RewardDetailClick handler;

    public AbstractRewardDetailBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout detailsLayout,
            ImageView backLayout, ImageView placeLayout, TextView tvExtraInfo, TextView tncLayout,
            TextView tvDescription, TextView likeLayout, TextView tvLocation, TextView tvTnc) {
        // The 2 sizes the parent's table of observed fields, so the subclass can watch two
        // observables, at indexes 0 and 1.
        super(bindingComponent, root, 2);
        // Each view is stored as passed, with no check for null or for type beyond the parameter
        // types.
        this.detailsLayout = detailsLayout;
        this.backLayout = backLayout;
        this.placeLayout = placeLayout;
        this.tvExtraInfo = tvExtraInfo;
        this.tncLayout = tncLayout;
        this.tvDescription = tvDescription;
        this.likeLayout = likeLayout;
        this.tvLocation = tvLocation;
        this.tvTnc = tvTnc;
    }
}
