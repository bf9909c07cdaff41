/*
 * Handles a click on a child view of a parking reservation row and opens an edit screen for that
 * reservation when it qualifies. The item's validFrom is parsed with a UTC millisecond pattern and
 * reformatted. Cancelled reservations are skipped, and only those whose date compares as 1 against
 * the filter date proceed. The edit screen receives the booking order id under the reservationId
 * key.
 */
package app.alralor.detail;

import android.os.Bundle;
import android.view.View;

import com.melbelix.baselib.bean.parking.ParkingReservationListItem;

import java.util.List;
import java.util.Locale;

import app.device.AppHelpersKt;
import app.parking.EditParkingReservationFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class ReservationClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final List<ParkingReservationListItem> items;
    public final String filterDate;
    public final RequestListFragment fragment;

    public ReservationClickListener(List<ParkingReservationListItem> items, String filterDate, RequestListFragment fragment) {
        this.items = items;
        this.filterDate = filterDate;
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the list captured at construction, so that list must match the
        // adapter's current rows.
        ParkingReservationListItem item = items.get(position);

        String formattedDate = null;
        String validFrom = item.getValidFrom();
        if (validFrom != null) {
            long timeMillis = AppHelpersKt.parseToMillis(validFrom, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            formattedDate = AppHelpersKt.formatTimestamp(timeMillis, "yyyy-MM-dd HH:mm:ss");
        }

        String carParkStatus = item.getCarParkStatus();
        if (carParkStatus != null) {
            // Lower-cased with Locale.ROOT, so the cancelled check ignores case regardless of the
            // device locale.
            carParkStatus = carParkStatus.toLowerCase(Locale.ROOT);
        }
        if (Intrinsics.areEqual(carParkStatus, "cancelled")) return;

        String dateStr = formattedDate == null ? "" : formattedDate;
        // A missing validFrom is compared as an empty string, and only a result of exactly 1 lets
        // the click continue.
        if (AppHelpersKt.compareDates(dateStr, filterDate, "yyyy-MM-dd") != 1) return;

        String bookingId = item.getBookingOrderId();
        // A null booking id is sent as an empty string.
        String safeBookingId = bookingId != null ? bookingId : "";
        Bundle args = BundleKt.bundleOf(new Pair("reservationId", safeBookingId));

        EditParkingReservationFragment fragment = new EditParkingReservationFragment();
        fragment.setArguments(args);
        this.fragment.start(fragment);
    }
}
