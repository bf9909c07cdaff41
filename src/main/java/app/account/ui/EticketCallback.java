/*
 * Handles e-ticket list actions for an OrderFragment. An action opens InspectionReportFragment
 * through the fragment's mainFragment navigator, passing the ticket's parking and parking-location
 * ids. A detail request shows a ParkingTicketQrDialog with the car park name and a bracketed QR
 * string built from the ticket.
 */
package app.account.ui;

import com.melbelix.baselib.bean.parking.EticketBean;

import base.HostActivity;
import app.dialog.ParkingTicketQrDialog;
import app.home.EticketAdapter;
import me.yokeyword.fragmentation.SupportFragment;
import app.parking.InspectionReportFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EticketCallback implements EticketAdapter.OnEticketActionListener {
    public final OrderFragment fragment;

    public EticketCallback(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public final void onEticketAction(EticketBean eTicketData) {
        Intrinsics.checkNotNullParameter(eTicketData, "item");
        SupportFragment navigator = this.fragment.mainFragment;
        // A null mainFragment throws the uninitialized-property exception instead of navigating.
        if (navigator != null) {
            int i = InspectionReportFragment.INITIAL_VALUE;
            String parkingId = eTicketData.getParkingId();
            String str = "";
            // Null ids become empty strings, so the report screen never receives null arguments.
            if (parkingId == null) {
                parkingId = str;
            }
            String parkingLocationId = eTicketData.getParkingLocationId();
            if (parkingLocationId != null) {
                str = parkingLocationId;
            }
            navigator.start(InspectionReportFragment.Factory.newInstance(parkingId, str));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
        throw null;
    }

    @Override
    public final void onEticketDetail(EticketBean eTicketData) {
        HostActivity activity = this.fragment.getHostActivity();
        String carParkName;
        // Unlike onEticketAction, this method tolerates a null ticket. The name becomes empty and
        // every QR part becomes null.
        if (eTicketData == null || (carParkName = eTicketData.getCarParkName()) == null) {
            carParkName = "";
        }
        String lpn = eTicketData != null ? eTicketData.getLPN() : null;
        String parkingId = eTicketData != null ? eTicketData.getParkingId() : null;
        String parkingLocationId = eTicketData != null ? eTicketData.getParkingLocationId() : null;
        // String concatenation prints null parts as "null". For example, LPN "AB1" with ids "P1"
        // and null gives "[AB1|P1|null]".
        String qrContent = "[" + lpn + "|" + parkingId + "|" + parkingLocationId + "]";
        new ParkingTicketQrDialog(activity, carParkName, qrContent).show();
    }
}
