package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.weiget.ViewPagerFixed;

/**
 * Plain holder of four views. Unlike the other bindings it does not extend ViewDataBinding and keeps no
 * dirty flags.
 */
public final class TabPagerBinding {
    public final ImageFilterView imageFilter;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final ViewPagerFixed viewPager;

    // the root layout is accepted but not kept
    public TabPagerBinding(ConstraintLayout rootView, ImageFilterView imageFilter, ConstraintLayout container, TextView titleText, ViewPagerFixed viewPager) {
        this.imageFilter = imageFilter;
        this.container = container;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
