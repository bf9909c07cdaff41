package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.parking.ParkingDetailTabFragment;
import q2.f_2;
import q2.j_2;

public abstract class RecyclerLayoutBinding extends j_2 {

    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final View divider;
    public final RelativeLayout leftLayout;
    /**
     * presenter is not passed in and starts null.
     */
    public ParkingDetailTabFragment.TabDelegate presenter;
    public final RelativeLayout rightLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters map by position: allHeadLayout to leftLayout, liveHeadLayout to rightLayout,
     * nodataLayout to bottomLayout, parkingDetailAllHeadPrice to titleText, parkingSaveTime to
     * subtitleText, titleDivider to divider.
     */
    public RecyclerLayoutBinding(f_2 _bindingComponent, View _root,
                          RelativeLayout allHeadLayout, RelativeLayout liveHeadLayout,
                          LinearLayout nodataLayout, RecyclerView
                                  parkingDetailRefreshRcView, TextView
                                  parkingDetailAllHeadPrice, TextView
                                  parkingSaveTime, View
                                  titleDivider) {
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
