/*
 * Handles the two e-ticket list callbacks for a ParkingDetailTabFragment. One shows a QR dialog
 * built from the ticket's fields, and the other starts an inspection report for the ticket's
 * parking ids.
 */
package app.parking;

import com.melbelix.baselib.bean.parking.EticketBean;

import app.home.EticketAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.ParkingTicketQrDialog;
import base.HostActivity;

public final class TicketCallbackImpl implements EticketAdapter.OnEticketActionListener {

    public final ParkingDetailTabFragment fragment;

    public TicketCallbackImpl(ParkingDetailTabFragment parkingDetailTabFragment) {
        this.fragment = parkingDetailTabFragment;
    }

    @Override
    public final void onEticketDetail(EticketBean eticket) {
        HostActivity activity = this.fragment.getDetailActivity();
        String carParkName = "";
        // A null ticket or a null car park name both give an empty name.
        if (eticket != null && (carParkName = eticket.getCarParkName()) == null) {
            carParkName = "";
        }
        String lpn = eticket != null ? eticket.getLPN() : null;
        String parkingId = eticket != null ? eticket.getParkingId() : null;
        String parkingLocationId = eticket != null ? eticket.getParkingLocationId() : null;
        // Null fields are joined as the text null, e.g. lpn ABC, parkingId null and location 5
        // give [ABC|null|5].
        String code = "[" + lpn + "|" + parkingId + "|" + parkingLocationId + "]";
        new ParkingTicketQrDialog(activity, carParkName, code).show();
    }

    @Override
    public final void onEticketAction(EticketBean eticket) {
        InspectionReportFragment inspectionReportFragment;
        Intrinsics.checkNotNullParameter(eticket, "item");
        String parkingId = eticket.getParkingId();
        String str = parkingId == null ? "" : parkingId;
        String parkingLocationId = eticket.getParkingLocationId();
        // Missing ids become empty strings before reaching the factory. The item itself must be
        // non-null, or the check above throws.
        inspectionReportFragment = InspectionReportFragment.Factory.newInstance(str, parkingLocationId == null ? "" : parkingLocationId);
        this.fragment.start(inspectionReportFragment);
    }
}
