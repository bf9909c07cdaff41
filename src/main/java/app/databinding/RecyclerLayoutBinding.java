/*
 * Abstract holder for a layout's views: two header RelativeLayouts, a bottom LinearLayout, a
 * RecyclerView, two text views and a divider, plus a settable presenter. The constructor only
 * stores the views it receives under generic field names, and subclasses supply the mapping and
 * the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.parking.ParkingDetailTabFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final View divider;
    public final RelativeLayout leftLayout;
    /**
     * This field is public and not final, unlike the views, and nothing here observes it, so
     * assigning it does not trigger a rebind.
     */
    public ParkingDetailTabFragment.TabDelegate presenter;
    public final RelativeLayout rightLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public RecyclerLayoutBinding(DataBindingComponent _bindingComponent, View _root,
                          RelativeLayout allHeadLayout, RelativeLayout liveHeadLayout,
                          LinearLayout nodataLayout, RecyclerView
                                  parkingDetailRefreshRcView, TextView
                                  parkingDetailAllHeadPrice, TextView
                                  parkingSaveTime, View
                                  titleDivider) {
        // Zero local fields, so this class registers no observables for onFieldChange.
        super(_bindingComponent, _root, 0);

        this.leftLayout = allHeadLayout;
        this.rightLayout = liveHeadLayout;
        this.bottomLayout = nodataLayout;
        this.recyclerView = parkingDetailRefreshRcView;
        this.titleText = parkingDetailAllHeadPrice;
        this.subtitleText = parkingSaveTime;
        this.divider = titleDivider;
    }
}
