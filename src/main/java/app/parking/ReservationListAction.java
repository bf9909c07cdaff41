/*
 * Callback that merges one page of reservations into the host fragment's shared list and displays
 * it. Page 0 replaces the list and later pages append to it. The adapter is created and given a
 * click listener on first use; later calls refresh it with the same list. pageNumber then
 * advances, and tvPrice is shown only when the combined list is empty.
 */
package app.parking;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.baselib.bean.parking.ParkingReservationListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.home.ParkingReservationAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ListScreenBinding;
import kotlin.jvm.functions.Function1;
import com.chad.library.adapter.base.BaseQuickAdapter;
import listeners.ReservationClickListener;
import kotlin.Unit;

public final class ReservationListAction implements Function1<Object, Unit> {

    public final CarParkingFragment host;

    public ReservationListAction(CarParkingFragment carParkingFragment) {
        this.host = carParkingFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        CarParkingFragment fragment = this.host;
        int page = fragment.pageNumber;
        ArrayList<ParkingReservationListItem> items = fragment.reservationItems;
        // Page 0 clears earlier rows, so a reload that resets pageNumber to 0 replaces rather than
        // duplicates them.
        if (page == 0) {
            items.clear();
        }
        items.addAll((Collection) list);
        BaseQuickAdapter currentAdapter = fragment.reservationFetcher;
        if (currentAdapter == null) {
            // The adapter is built over the fragment's own items list, so it shows whatever that
            // list holds.
            fragment.reservationFetcher = new ParkingReservationAdapter(fragment.getHostActivity(), items);
            BaseQuickAdapter newAdapter = fragment.reservationFetcher;
            ReservationClickListener listener = new ReservationClickListener(fragment);
            newAdapter.setOnItemChildClickListener(listener);
            ListScreenBinding listScreenBinding = fragment.binding;
            Intrinsics.checkNotNull(listScreenBinding);
            listScreenBinding.listView.setAdapter(fragment.reservationFetcher);
        } else {
            // setNewData receives the same list object, and notifyDataSetChanged follows so all
            // rows are redrawn.
            currentAdapter.setNewData(items);
            RecyclerView.Adapter adapter = fragment.reservationFetcher;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Advances after every delivered page, even an empty one; e.g. 0 becomes 1 after the first
        // page, so the next call appends instead of clearing.
        fragment.pageNumber++;
        if (items.isEmpty()) {
            ListScreenBinding listScreenBinding = fragment.binding;
            Intrinsics.checkNotNull(listScreenBinding);
            listScreenBinding.tvPrice.setVisibility(View.VISIBLE);
        } else {
            ListScreenBinding listScreenBinding = fragment.binding;
            Intrinsics.checkNotNull(listScreenBinding);
            listScreenBinding.tvPrice.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
