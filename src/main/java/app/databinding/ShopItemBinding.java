/*
 * Abstract data-binding base for a shop list item. It keeps the item's cover and logo images,
 * name, price and distance texts and two layouts, and a generated subclass implements setShop to
 * place a ShopListBean in shop and bind it into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.baselib.bean.ShopListBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShopItemBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView distanceText;
    public final ConstraintLayout container;
    public ShopListBean shop;

    public final ConstraintLayout infoLayout;

    public ShopItemBinding(View view, ImageView coverImage, ImageView logoImage, TextView nameText, TextView priceText, TextView distanceText, ConstraintLayout container, ConstraintLayout infoLayout, DataBindingComponent dataBindingComponent) {
        // The DataBindingComponent arrives last but is passed first to ViewDataBinding. Zero local
        // fields means no observable data is tracked.
        super(dataBindingComponent, view, 0);
        this.container = container;
        this.infoLayout = infoLayout;
        this.coverImage = coverImage;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.distanceText = distanceText;
    }

    public abstract void setShop(ShopListBean shop);
}
