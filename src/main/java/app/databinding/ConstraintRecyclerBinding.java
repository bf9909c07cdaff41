package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WalletViewModel2;
import app.wallet.filter.WalletPrivilegeFilterFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a recycler list, title and subtitle; viewModel and presenter start null
 * and subclasses implement setPresenter.
 */
public abstract class ConstraintRecyclerBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    /** The root ConstraintLayout under the name the privilege filter binding uses. */
    public final ConstraintLayout privilegeFilterRV;
    // variables
    public WalletViewModel2 viewModel;
    public WalletPrivilegeFilterFragment.ResetAction presenter;

    /**
     * titleText and subtitleText share a type, so the compiler does not check their order.
     */
    public ConstraintRecyclerBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText
        ) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.privilegeFilterRV = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setPresenter(WalletPrivilegeFilterFragment.ResetAction Presenter);

}
