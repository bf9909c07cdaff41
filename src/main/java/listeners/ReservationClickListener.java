/*
 * Handles child clicks in the reservation list. It looks up the tapped row in the fragment's
 * reservationItems, skips cancelled rows, and pushes a new editor fragment that carries the
 * booking id.
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.parking.CarParkingFragment;
import app.parking.EditParkingReservationFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelix.baselib.bean.parking.ParkingReservationListItem;

import java.util.Locale;

import kotlin.Pair;

/**
 * Opens the parking reservation editor for a tapped row of the car parking screen's reservation
 * list; a cancelled reservation opens nothing.
 */
public final class ReservationClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final CarParkingFragment fragment;

    public ReservationClickListener(CarParkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the fragment's list, not the adapter's data, so both must hold the rows
        // in the same order.
        ParkingReservationListItem item = fragment.reservationItems.get(position);
        String status = item.getCarParkStatus();
        // The check ignores case under Locale.ROOT, so "Cancelled" and "CANCELLED" match on any
        // device locale. A null status counts as not cancelled.
        if (status != null && status.toLowerCase(Locale.ROOT).equals("cancelled")) {
            return;
        }
        String bookingId = item.getBookingOrderId();
        // A null booking id becomes an empty string, so the editor always finds the reservationId
        // key.
        Bundle args = BundleKt.bundleOf(new Pair("reservationId", bookingId != null ? bookingId : ""));
        EditParkingReservationFragment editFragment = new EditParkingReservationFragment();
        editFragment.setArguments(args);
        fragment.start(editFragment);
    }
}
