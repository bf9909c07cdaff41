/*
 * Abstract binding base holding a top bar, a search field, a header, two RecyclerViews and five
 * text views that a concrete subclass finds and passes in. It also exposes a reservation submitter
 * and a car parking view model as public fields, and leaves setUiState for the subclass to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.parking.EditParkingReservationFragment;
import app.viewmodel.CarParkingViewModel;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarBinding4 extends ViewDataBinding {
    public final CommonTopBarView topBar;
    public final EditText searchEdit;
    public final View headerView;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView emptyView;
    public final TextView actionView;
    public final TextView footerView;
    /**
     * uiState holds the ReservationSubmitter callback, the same type that setUiState takes.
     */
    public EditParkingReservationFragment.ReservationSubmitter uiState;
    public CarParkingViewModel viewModel;

    public TopBarBinding4(DataBindingComponent _bindingComponent, View _root,
            CommonTopBarView topBar, EditText searchEdit, View headerView, RecyclerView listView,
            RecyclerView secondListView, TextView titleView, TextView subtitleView, TextView emptyView,
            TextView actionView, TextView footerView) {
        // The 1 is the number of observable fields the ViewDataBinding base tracks, one fewer than
        // in ListBinding.
        super(_bindingComponent, _root, 1);
        this.topBar = topBar;
        this.searchEdit = searchEdit;
        this.headerView = headerView;
        this.listView = listView;
        this.secondListView = secondListView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
        this.actionView = actionView;
        this.footerView = footerView;
    }

    public abstract void setUiState(EditParkingReservationFragment.ReservationSubmitter uiState);
}
