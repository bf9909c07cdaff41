/*
 * Abstract data-binding holder that keeps direct references to one screen's views: a banner, an
 * image, a scroll container, a top bar and five text views under a ConstraintLayout root. The
 * constructor takes each view once and stores it in a final field, so callers reach the views
 * through fields instead of lookups. mItem is the only member that can change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.shop.filter.StyleConciergeDetailFragment;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.BannerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BannerScrollBinding extends ViewDataBinding {
    public final BannerView banner;
    public final ImageView imageView;
    /**
     * No setter for mItem is declared here.
     */
    public StyleConciergeDetailFragment.StyleConciergeDetailClick mItem;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final CommonTopBarView topBar;
    /** The root ConstraintLayout under the name the product detail binding uses. */
    public final ConstraintLayout containerLayout;

    public BannerScrollBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, BannerView bannerView, ImageView imageView2, NestedScrollView nestedScrollView, CommonTopBarView commonTopBarView, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        // Passing 0 as the local field count means this binding tracks no observable fields of its
        // own.
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        // containerLayout is the same object as rootLayout, so anything done through either name
        // affects one view.
        this.containerLayout = constraintLayout;
        this.banner = bannerView;
        this.imageView = imageView2;
        this.scrollView = nestedScrollView;
        this.topBar = commonTopBarView;
        this.textView1 = textView6;
        this.textView2 = textView7;
        this.textView3 = textView8;
        this.textView4 = textView9;
        this.textView5 = textView10;
    }
}
