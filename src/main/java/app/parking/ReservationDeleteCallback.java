/*
 * Completion action shared by two screens, chosen by variant: 0 expects an
 * EditParkingReservationFragment, and any other variant an RsvpDetailFragment. Casting target to
 * the wrong type throws ClassCastException.
 */
package app.parking;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.base.BaseFragment;
import app.event.RsvpDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReservationDeleteCallback implements Function0<Unit> {
    public final int variant;

    public final BaseFragment target;

    public ReservationDeleteCallback(BaseFragment baseFragment, int i) {
        this.variant = i;
        this.target = baseFragment;
    }

    @Override
    public final Unit invoke() {
        // variant 0 closes the reservation editor and announces the deletion, any other variant only goes back
        switch (this.variant) {
            case 0:
                ((EditParkingReservationFragment) this.target).getHostActivity().onBackPressed();
                // Posts "delete" on the LiveEventBus channel "reservationNew" for any observers,
                // after leaving the screen.
                LiveEventBus.get("reservationNew").post("delete");
                return Unit.INSTANCE;
            default:
                RsvpDetailFragment rsvpDetailFragment = (RsvpDetailFragment) this.target;
                rsvpDetailFragment.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
