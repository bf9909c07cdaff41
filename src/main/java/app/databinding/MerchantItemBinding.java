/*
 * Declares the binding for one merchant row: a container holding a logo image and name and price
 * texts, plus the merchant item they display. Subclasses implement setMerchant to store the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem;

public abstract class MerchantItemBinding extends ViewDataBinding {

  public MerchantsItem merchant;

  public final ConstraintLayout container;

  public final ImageView logoImage;

  public final TextView nameText;

  public final TextView priceText;

  public MerchantItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout container, ImageView logoImage, TextView nameText, TextView priceText) {
    // Passes zero observable local fields, so this binding cannot register listeners on anything
    // inside a MerchantsItem.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setMerchant(MerchantsItem merchant);
}
