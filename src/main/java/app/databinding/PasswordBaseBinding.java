/*
 * Abstract data-binding base exposing three text views. mViewModel and mItem are not set by the
 * constructor and stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.viewmodel.ShopFilterViewModel;
import shop.ShopFilterFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding three text views. Subclasses implement setItem for a
 * ShopFilterFragment.ResetFilterAction.
 */
public abstract class PasswordBaseBinding extends ViewDataBinding {
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;
   /**
    * Only mItem has an abstract setter; this base declares no setter for mViewModel.
    */
   public ShopFilterViewModel mViewModel;
   public ShopFilterFragment.ResetFilterAction mItem;

   public PasswordBaseBinding(DataBindingComponent component, View root, TextView firstText, TextView secondText, TextView thirdText) {
      // One local field slot, id 0, is reserved, so a subclass can register a single Observable or
      // LiveData for change callbacks.
      super(component, root, 1);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }

   public abstract void setItem(ShopFilterFragment.ResetFilterAction item);
}
