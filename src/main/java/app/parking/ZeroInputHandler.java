/*
 * Reacts to a String value for the booking form. Whether it equals "0" decides the footer text
 * color, the searchLoading flag and whether searchText is cleared; the slots are refreshed for the
 * selected time either way.
 */
package app.parking;

import android.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ZeroInputHandler implements Function1<Object, Unit> {
    public final BookingFormFragment fragment;

    public ZeroInputHandler(BookingFormFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Only the exact string "0" takes this branch, which sets search loading, colors the empty
        // plate view gold and clears searchText.
        if (str.equals("0")) {
            this.fragment.binding.footerText.setTextColor(Color.parseColor("#d4a962"));
            this.fragment.getViewModel().searchLoading.setValue(Boolean.TRUE);
            this.fragment.searchText = "";
        } else {
            // Any other value, including "" or "00", restores black text and turns searchLoading
            // off, leaving searchText unchanged.
            this.fragment.binding.footerText.setTextColor(Color.parseColor("#000000"));
            this.fragment.getViewModel().searchLoading.setValue(Boolean.FALSE);
        }
        // Runs after both branches, so the slot list reflects the updated state.
        this.fragment.refreshSlots(this.fragment.selectedTime);
        return Unit.INSTANCE;
    }
}
