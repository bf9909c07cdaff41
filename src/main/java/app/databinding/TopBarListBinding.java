/*
 * Holds a top bar with two lists and their titles as final fields stored by position from the
 * constructor. The handler and CarParkingViewModel fields are not set here, and bindListener is
 * left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;

import app.parking.ParkingVouchersFragment;
import app.viewmodel.CarParkingViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarListBinding extends ViewDataBinding {
    public final View dvM;
    public final View dvTopBarBgShadow;
    public ParkingVouchersFragment.VoucherRefreshHandler handler;
    public CarParkingViewModel viewModel;
    public final RecyclerView rlvHistoryBar;
    public final RecyclerView rlvVoucherBar;
    public final CommonTopBarView topBarHistoryBar;
    public final TextView tvHistoryBarTitle;
    public final TextView tvVoucherBarTitle;

    public abstract void bindListener(ParkingVouchersFragment.VoucherRefreshHandler handler);

    public TopBarListBinding(DataBindingComponent bindingComponent, View root, CommonTopBarView topBarHistoryBar, RecyclerView rlvVoucherBar, RecyclerView rlvHistoryBar, TextView tvVoucherBarTitle, TextView tvHistoryBarTitle, View dvTopBarBgShadow, View dvM) {
        // Passes 2 as the localFieldCount, the number of observed field slots ViewDataBinding
        // reserves for this binding; the views are then stored in the order they arrive.
        super(bindingComponent, root, 2);
        this.topBarHistoryBar = topBarHistoryBar;
        this.rlvVoucherBar = rlvVoucherBar;
        this.rlvHistoryBar = rlvHistoryBar;
        this.tvVoucherBarTitle = tvVoucherBarTitle;
        this.tvHistoryBarTitle = tvHistoryBarTitle;
        this.dvTopBarBgShadow = dvTopBarBgShadow;
        this.dvM = dvM;
    }
}
