/*
 * Abstract binding for a picker with a title, a confirm label and a list. It keeps those views
 * plus viewModel and itemListener, which stay null until assigned; bindItems is left to the
 * concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wallet.filter.MerchantFilterFragment;
import app.viewmodel.WalletViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PickerBinding extends ViewDataBinding {
  public WalletViewModel2 viewModel;

  public MerchantFilterFragment.SpacingDecoration itemListener;

  public final TextView titleView;

  public final RecyclerView listView;

  public final TextView confirmView;

  /**
   * Arguments come in the order title, confirm, list, unlike the field order, so the confirm view
   * goes second.
   */
  public PickerBinding(View rootView, TextView titleView,
      TextView confirmView, RecyclerView listView,
      DataBindingComponent bindingComponent) {
    super(bindingComponent, rootView, 1);
    this.titleView = titleView;
    this.listView = listView;
    this.confirmView = confirmView;
  }

  public abstract void bindItems(MerchantFilterFragment.SpacingDecoration itemListener);
}
