/*
 * Deferred submit step for the reservation editor: when invoked, it trims the current text of the
 * edit screen's search field and passes it, with the string stored at construction, to
 * ReservationSubmitter.submit.
 */
package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class RemarksReader implements Function0<Unit> {
    public final EditParkingReservationFragment.ReservationSubmitter listener;

    public final EditParkingReservationFragment fragment;

    public final String text;

    public RemarksReader(EditParkingReservationFragment.ReservationSubmitter reservationSubmitter, EditParkingReservationFragment editParkingReservationFragment, String str) {
        this.listener = reservationSubmitter;
        this.fragment = editParkingReservationFragment;
        this.text = str;
    }

    @Override
    public final Unit invoke() {
        EditParkingReservationFragment.ReservationSubmitter reservationSubmitter = listener;
        // The field is read when invoked, so edits made after construction count; trim drops only
        // surrounding whitespace, e.g. " abc " becomes "abc".
        String trim = StringsKt.trim(fragment.binding.searchEdit.getText().toString()).toString();
        reservationSubmitter.submit(trim, text);
        return Unit.INSTANCE;
    }
}
