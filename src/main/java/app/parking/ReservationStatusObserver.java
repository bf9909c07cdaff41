/*
 * Observes a reservation status string and reacts to create, edit and delete. Each of these shows
 * a dialog with a message from a string resource and reloads parking records. Edit and delete also
 * reset pageNumber to 0 and reload the reservation list, while create leaves the list alone. A
 * null string or any other string is ignored.
 */
package app.parking;

import androidx.lifecycle.Observer;

import com.melbelix.app.R;

import app.alralor.detail.ThreeWayAction;
import kotlin.jvm.internal.Intrinsics;
import app.device.AppHelpersKt;

public final class ReservationStatusObserver implements Observer<String> {

    public final CarParkingFragment host;

    public ReservationStatusObserver(CarParkingFragment carParkingFragment) {
        this.host = carParkingFragment;
    }

    @Override
    public final void onChanged(String obj) {
        String arg = obj;
        if (arg == null) {
            return;
        }
        int hashCode = arg.hashCode();
        CarParkingFragment fragment = this.host;
        // Each hashCode branch is confirmed with equals, so a different string with the same hash
        // does nothing.
        if (hashCode != -1352294148) {
            if (hashCode != -1335458389) {
                if (hashCode == 3108362 && arg.equals("edit")) {
                    String message = fragment.getHostActivity().getBaseContext().getString(R.string.parking_reservation_confirmation_toast);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppHelpersKt.showConfirmDialog(message, false, new ShowRetryAction(fragment));
                    // Setting pageNumber to 0 before loadReservationList makes
                    // ReservationListAction replace the list instead of appending to it.
                    fragment.pageNumber = 0;
                    fragment.loadReservationList();
                    fragment.loadParkingRecords();
                    return;
                }
                return;
            } else if (!arg.equals("delete")) {
                return;
            } else {
                String message = fragment.getHostActivity().getBaseContext().getString(R.string.parking_reservation_cancellation_toast);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AppHelpersKt.showConfirmDialog(message, false, new ShowCancelAction(fragment));
                fragment.pageNumber = 0;
                fragment.loadReservationList();
                fragment.loadParkingRecords();
                return;
            }
        } else if (arg.equals("create")) {
            String message = fragment.getHostActivity().getBaseContext().getString(R.string.parking_reservation_toast_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            // Unlike edit and delete, this passes true as the second dialog argument and a
            // ThreeWayAction with mode 2, and it leaves the reservation list and page number
            // unchanged.
            AppHelpersKt.showConfirmDialog(message, true, new ThreeWayAction(fragment, 2));
            fragment.loadParkingRecords();
        }
    }
}
