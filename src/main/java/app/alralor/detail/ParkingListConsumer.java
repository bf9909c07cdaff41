/*
 * Receives a list of parking reservations for the request list. It builds a fresh adapter with a
 * row-click handler, shows it in the second list and toggles the empty text. It then checks a deep
 * link stored in shared preferences. If the link carries an id query parameter equal to a
 * reservation's booking order id, the edit screen for that reservation is opened. The stored link
 * is cleared once it has been examined, so it is acted on at most once.
 */
package app.alralor.detail;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TabbedListBinding;
import app.home.ParkingReservationAdapter;
import app.parking.EditParkingReservationFragment;

import com.melbelix.app.utils.DeeplinkHandler;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.parking.ParkingReservationListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import extensions.ObjectUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class ParkingListConsumer implements Function1<Object, Unit> {
    public final RequestListFragment fragment;
    public final String searchId;

    public ParkingListConsumer(RequestListFragment requestListFragment, String searchId) {
        fragment = requestListFragment;
        this.searchId = searchId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        RequestListFragment requestListFragment = fragment;
        // Each delivery creates a new adapter. It is stored on the fragment and then read back
        // from that field below.
        ParkingReservationAdapter parkingReservationAdapter = new ParkingReservationAdapter(requestListFragment.getHostActivity(), list);
        requestListFragment.parkingReservationAdapter = parkingReservationAdapter;
        // The click listener gets the same list and the search id given to this consumer.
        parkingReservationAdapter.setOnItemChildClickListener(new ReservationClickListener(list, searchId, requestListFragment));
        TabbedListBinding tabbedListBinding = requestListFragment.binding;
        Intrinsics.checkNotNull(tabbedListBinding);
        RecyclerView recyclerView = tabbedListBinding.secondList;
        ParkingReservationAdapter parkingReservationAdapter2 = requestListFragment.parkingReservationAdapter;
        // linkId stays null unless a stored link parses and has an id parameter.
        String linkId = null;
        if (parkingReservationAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingReservationAdapter");
            throw null;
        }
        recyclerView.setAdapter(parkingReservationAdapter2);
        // The empty view is visible exactly when the list is empty.
        if (((Collection) list).isEmpty()) {
            TabbedListBinding tabbedListBinding2 = requestListFragment.binding;
            Intrinsics.checkNotNull(tabbedListBinding2);
            tabbedListBinding2.emptyText.setVisibility(View.VISIBLE);
        } else {
            TabbedListBinding tabbedListBinding3 = requestListFragment.binding;
            Intrinsics.checkNotNull(tabbedListBinding3);
            tabbedListBinding3.emptyText.setVisibility(View.GONE);
        }
        List<String> mainTabPaths = DeeplinkHandler.mainTabPaths;
        // An absent or empty preference counts as no link, because parsing is skipped and null is
        // what gets tested.
        String storedLink = SharedPrefsHelper.prefs.getString("deep_link_string", "");
        // A pending deep link with an id opens that reservation; the link is cleared afterwards
        if (ObjectUtils.isNotNull(storedLink != null && storedLink.length() != 0 ? Uri.parse(storedLink) : null)) {
            // The preference is read and parsed a second time to get the Uri for the id lookup.
            String link = SharedPrefsHelper.prefs.getString("deep_link_string", "");
            Uri uri;
            if (link != null && link.length() != 0) {
                uri = Uri.parse(link);
            } else {
                uri = null;
            }
            if (uri != null) {
                linkId = uri.getQueryParameter("id");
            }
            // Example: a link whose id parameter is 42 selects the items whose booking order id
            // equals 42.
            if (linkId != null && linkId.length() != 0) {
                ArrayList arrayList = new ArrayList();
                for (Object item : (Iterable) list) {
                    if (Intrinsics.areEqual(((ParkingReservationListItem) item).getBookingOrderId(), linkId)) {
                        arrayList.add(item);
                    }
                }
                // When several items match, only the first is opened. With no match nothing opens,
                // but the link is still cleared below.
                if (!arrayList.isEmpty()) {
                    String bookingOrderId = ((ParkingReservationListItem) arrayList.get(0)).getBookingOrderId();
                    if (bookingOrderId != null) {
                        // The reservation id is passed to the edit screen under the reservationId
                        // key, and the screen is pushed with start.
                        Bundle bundle = BundleKt.bundleOf(new Pair("reservationId", bookingOrderId));
                        EditParkingReservationFragment editParkingReservationFragment = new EditParkingReservationFragment();
                        editParkingReservationFragment.setArguments(bundle);
                        requestListFragment.start(editParkingReservationFragment);
                    }
                }
                SharedPrefsHelper.saveValue("", "deep_link_string");
            } else {
                // A link without an id is discarded in the same way.
                SharedPrefsHelper.saveValue("", "deep_link_string");
            }
        }
        return Unit.INSTANCE;
    }
}
