/*
 * When invoked, tints the reservation editor's header view with a translucent black and returns
 * Unit.
 */
package app.parking;

import android.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OverlayColorAction implements Function0<Unit> {
    public final EditParkingReservationFragment fragment;

    public OverlayColorAction(EditParkingReservationFragment editParkingReservationFragment) {
        this.fragment = editParkingReservationFragment;
    }

    @Override
    public final Unit invoke() {
        // In #AARRGGBB form, alpha 0x66 is 102 of 255, about 40% opacity over black.
        fragment.binding.headerView.setBackgroundColor(Color.parseColor("#66000000"));
        return Unit.INSTANCE;
    }
}
