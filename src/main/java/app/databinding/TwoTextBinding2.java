/*
 * Abstract base for a two-text reward filter layout. It stores the label and value views, keeps
 * RewardViewModel and ResetFilterAction slots that start null, reserves one observable field and
 * leaves setPresenter to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.reward.RewardFilterFragment;
import app.viewmodel.RewardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    // views
    public final TextView labelText;
    public final TextView valueText;
    // variables
    public RewardViewModel mViewModel;
    public RewardFilterFragment.ResetFilterAction mPresenter;

    public TwoTextBinding2(DataBindingComponent bindingComponent, View root
        , TextView labelText, TextView valueText
        ) {
        super(bindingComponent, root, 1);
        this.labelText = labelText;
        this.valueText = valueText;
    }
    public abstract void setPresenter(RewardFilterFragment.ResetFilterAction Presenter);

}
