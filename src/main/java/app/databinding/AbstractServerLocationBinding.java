/*
 * Abstract data binding base with a top bar, a pull-to-refresh layout, a recycler view and a title
 * text, plus view model and listener variables. ServerLocationBindingImpl extends it: it fills
 * these views from its bindings array and implements setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.parking.ParkingLocationTabFragment;
import app.viewmodel.CarParkingViewModel;
import com.melbelix.app.weiget.CommonTopBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractServerLocationBinding extends ViewDataBinding {

    public final CommonTopBarView topBar;
    public CarParkingViewModel viewModel;
    public ParkingLocationTabFragment.LocationListConfig listener;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public AbstractServerLocationBinding(DataBindingComponent bc,
                                         View root,
                                         CommonTopBarView topBar,
                                         SmartRefreshLayout refreshLayout,
                                         RecyclerView recyclerView,
                                         TextView titleView) {
        // One local field slot, which ServerLocationBindingImpl uses to register the view model's
        // loading LiveData as slot 0.
        super(bc, root, 1);
        this.topBar = topBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setListener(ParkingLocationTabFragment.LocationListConfig listener);

}
