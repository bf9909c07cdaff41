/*
 * Abstract data-binding base for a scrolling detail page. It holds a top bar, a cover image inside
 * a NestedScrollView and seven text views, all fixed at construction. A subclass binds an
 * AboutBespokeFragment.Adapter through setItem. No observable slots are reserved, so nothing here
 * re-binds on its own when data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.melbelix.app.weiget.CommonTopBarView;
import app.about.AboutBespokeFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTopBarBaseBinding extends ViewDataBinding {
    public final CommonTopBarView topBar;
    public final ImageView coverImage;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView detailText;
    public final TextView labelText;
    public final TextView tipText;
    /**
     * Null until a subclass stores the adapter passed to setItem.
     */
    public AboutBespokeFragment.Adapter mItem;

    public ScrollTopBarBaseBinding(DataBindingComponent component, View root, CommonTopBarView topBar, ImageView coverImage, NestedScrollView scrollView, TextView titleText, TextView subtitleText, TextView priceText, TextView dateText, TextView detailText, TextView labelText, TextView tipText) {
        // A local field count of 0 leaves no slot ids for updateRegistration, so any change must
        // come through setItem.
        super(component, root, 0);
        this.topBar = topBar;
        this.coverImage = coverImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.labelText = labelText;
        this.tipText = tipText;
    }

    public abstract void setItem(AboutBespokeFragment.Adapter item);
}
