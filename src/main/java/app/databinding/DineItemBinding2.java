/*
 * Abstract data-binding base for a dine list item. It holds the item's two images, three text
 * views and two layouts in final fields, and leaves setDine to a generated subclass that stores
 * the DineListBean in dine and writes it into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.baselib.bean.DineListBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DineItemBinding2 extends ViewDataBinding {
    public final ImageView coverImage;
    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView distanceText;
    public final ConstraintLayout container;
    public DineListBean dine;

    public final ConstraintLayout infoLayout;

    public DineItemBinding2(View view, ImageView coverImage, ImageView logoImage, TextView nameText, TextView priceText, TextView distanceText, ConstraintLayout container, ConstraintLayout infoLayout, DataBindingComponent dataBindingComponent) {
        // The component arrives as the last argument here but goes first to ViewDataBinding. Zero
        // local fields means this binding tracks no observables.
        super(dataBindingComponent, view, 0);
        this.container = container;
        this.infoLayout = infoLayout;
        this.coverImage = coverImage;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.distanceText = distanceText;
    }

    public abstract void setDine(DineListBean dine);
}
