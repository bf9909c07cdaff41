package app.parking;

import app.dialog.ConfirmDialog2;

/**
 * Confirm dialog for saving the edited reservation: confirming submits the picked date and time
 * through the submitter, and cancel does nothing.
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
        this.submitter.submit(this.fragment.selectedDate, this.fragment.selectedTime);
    }
}
