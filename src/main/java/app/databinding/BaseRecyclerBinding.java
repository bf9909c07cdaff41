/*
 * Stores the views of a titled list (a recycler view plus title and empty-data texts) and leaves
 * the item model and reset listener as variables for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wallet.filter.WalletGiftFilterFragment;
import app.viewmodel.WalletViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public WalletViewModel2 mItemModel;
    public WalletGiftFilterFragment.ResetFilterAction mListener;
    public final RecyclerView mRecyclerView;
    public final TextView mTitleView;
    public final TextView mTv_empty_data;

    /**
     * Takes the root first and the binding component last, then reserves one observable slot;
     * views are assigned to fields by role, not in argument order.
     */
    public BaseRecyclerBinding(View _root
        , TextView titleView
        , TextView tv_empty_data
        , RecyclerView recyclerView
        , DataBindingComponent _bindingComponent
    ) {
        super(_bindingComponent, _root, 1);
        this.mRecyclerView = recyclerView;
        this.mTitleView = titleView;
        this.mTv_empty_data = tv_empty_data;
    }

    /**
     * Subclasses supply how a reset action reaches mListener.
     */
    public abstract void setListener(WalletGiftFilterFragment.ResetFilterAction listener);

}
