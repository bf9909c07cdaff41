/*
 * Confirm-dialog callback that submits a parking booking search; cancel does nothing. It builds a
 * UTC timestamp from the form's selected date and time. It then either saves the typed plate
 * through CardPlateViewModel, with BookingSubmitAction as the follow-up, or submits the stored
 * searchText in upper case.
 */
package app.parking;

import androidx.lifecycle.LifecycleOwner;

import java.util.Locale;

import app.device.AppHelpersKt;
import app.dialog.ConfirmDialog2;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.CardPlateViewModel;

public final class SearchAction implements ConfirmDialog2.DialogCallback {
    public final BookingFormFragment fragment;

    public final BookingFormFragment.ParkingHistoryHandler listener;

    public SearchAction(BookingFormFragment homeTabFragment, BookingFormFragment.ParkingHistoryHandler parkingReservationListener) {
        this.fragment = homeTabFragment;
        this.listener = parkingReservationListener;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void onConfirm() {
        // Continues when searchText is set or the input is non-empty; with both empty,
        // confirming does nothing.
        if (!(fragment.searchText.length() == 0) || this.fragment.binding.searchInput.getText().length() > 0) {
            // ":00" supplies the seconds after the selected hours and minutes before the string is
            // converted to UTC.
            String convertToUtcString = AppHelpersKt.convertToUtcString(this.fragment.selectedDate + " " + this.fragment.selectedTime + ":00");
            // Typed input takes priority over searchText. The plate is first sent to
            // updateCarPlates, and BookingSubmitAction later reads and trims the input itself.
            if (fragment.binding.searchInput.getText().length() > 0) {
                CardPlateViewModel cardPlateViewModel = this.fragment.carPlateViewModelLazy.getValue();
                LifecycleOwner viewLifecycleOwner = this.fragment.getOwnerFragment().getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                cardPlateViewModel.updateCarPlates(viewLifecycleOwner, this.fragment.binding.searchInput.getText().toString(), new BookingSubmitAction(listener, fragment, convertToUtcString));
                return;
            }
            BookingFormFragment.ParkingHistoryHandler parkingReservationListener = listener;
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps upper-casing independent of device language, e.g. "i" becomes "I"
            // even under a Turkish locale.
            String upperCase = this.fragment.searchText.toUpperCase(locale);
            BookingFormFragment.ParkingHistoryHandler.onBookingSubmit(parkingReservationListener, upperCase, convertToUtcString);
        }
    }
}
