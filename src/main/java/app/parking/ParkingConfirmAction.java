package app.parking;

import app.device.AppHelpersKt;
import app.dialog.ConfirmDialog2;

/**
 * Confirm dialog for saving the edited reservation: confirming submits the plate and the picked
 * date and hour (as validFrom, in UTC) through the submitter, and cancel does nothing.
 */
public final class ParkingConfirmAction implements ConfirmDialog2.DialogCallback {
    public final EditParkingReservationFragment fragment;
    public final EditParkingReservationFragment.ReservationSubmitter submitter;

    public ParkingConfirmAction(EditParkingReservationFragment fragment, EditParkingReservationFragment.ReservationSubmitter submitter) {
        this.fragment = fragment;
        this.submitter = submitter;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void onConfirm() {
        // submit takes the LPN and validFrom (RemarksReader hands a typed plate the same way).
        this.submitter.submit(this.fragment.plateText,
                AppHelpersKt.convertToUtcString(this.fragment.selectedDate + " " + this.fragment.selectedTime + ":00"));
    }
}
