package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbelix.baselib.bean.favourite.FavouriteItemBean;

/**
 * Base binding of one favourite row (favourite_list_item): the row, the image, the favourite
 * icon, the name and sign texts the subclass binds, the points and remainder texts and the
 * collection line, plus the bound item. FavouriteListAdapter reads the icon also as the
 * favourite button, the sign text as the units view and the collection line as the divider.
 */
public abstract class SimpleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView favouriteIcon;
    @NonNull
    public final ImageView favouriteButton;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView unitsView;
    @NonNull
    public final View dividerView;

    @Nullable
    public FavouriteItemBean item;

    public SimpleBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
                         ImageView imageView, ImageView favouriteIcon, TextView descText,
                         TextView nameText, TextView priceText, TextView signText,
                         View dividerView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.favouriteIcon = favouriteIcon;
        this.favouriteButton = favouriteIcon;
        this.descText = descText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.signText = signText;
        this.unitsView = signText;
        this.dividerView = dividerView;
    }

    public abstract void setItem(@Nullable FavouriteItemBean item);
}
