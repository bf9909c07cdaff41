/*
 * Abstract data-binding base for a parking history screen. It keeps the top bar, search field,
 * divider, two RecyclerViews and four text views. The concrete subclass implements setHandler for
 * a ParkingHistoryHandler, and viewModel is left for it to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.parking.BookingFormFragment;
import app.viewmodel.CarParkingViewModel;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryBinding extends ViewDataBinding {
    public final CommonTopBarView topBar;
    public final EditText searchInput;
    public final TextView emptyText;
    public final TextView hintText;
    public final TextView footerText;
    public BookingFormFragment.ParkingHistoryHandler handler;
    public CarParkingViewModel viewModel;
    public final View divider;
    public final RecyclerView listView;
    public final TextView titleText;

    public final RecyclerView historyList;

    public HistoryBinding(DataBindingComponent dataBindingComponent, View view, CommonTopBarView view2, EditText editText, View view3, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // One local field slot is reserved for an observable the subclass registers. Text views
        // are assigned by position, not in field order: the second TextView becomes titleText and
        // the third becomes hintText, so callers must pass them in that sequence.
        super(dataBindingComponent, view, 1);
        this.topBar = view2;
        this.searchInput = editText;
        this.divider = view3;
        this.listView = recyclerView;
        this.historyList = recyclerView2;
        this.emptyText = textView;
        this.titleText = textView2;
        this.hintText = textView3;
        this.footerText = textView4;
    }

    public abstract void setHandler(BookingFormFragment.ParkingHistoryHandler handler);
}
