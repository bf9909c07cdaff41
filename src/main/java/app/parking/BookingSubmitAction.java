/*
 * Deferred submit step for the booking form: when invoked, it reads the plate input, trims it, and
 * passes it with the stored date string to the static ParkingHistoryHandler.onBookingSubmit for
 * the captured listener.
 */
package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class BookingSubmitAction implements Function0<Unit> {
    public final BookingFormFragment.ParkingHistoryHandler listener;

    public final BookingFormFragment fragment;

    public final String date;

    public BookingSubmitAction(BookingFormFragment.ParkingHistoryHandler parkingReservationListener, BookingFormFragment homeTabFragment, String str) {
        this.listener = parkingReservationListener;
        this.fragment = homeTabFragment;
        this.date = str;
    }

    @Override
    public final Unit invoke() {
        // The input is read when invoked rather than when built, so later edits count; surrounding
        // whitespace goes, e.g. "  AB123 " becomes "AB123".
        String trim = StringsKt.trim(fragment.binding.searchInput.getText().toString()).toString();
        BookingFormFragment.ParkingHistoryHandler.onBookingSubmit(listener, trim, date);
        return Unit.INSTANCE;
    }
}
