package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Does nothing beyond reading INITIAL_INDEX and returning Unit.
 */
public final class ClearFilterAction implements Function0<Unit> {
    public ClearFilterAction() {
    }

    @Override
    public final Unit invoke() {
        int unused = EditParkingReservationFragment.INITIAL_INDEX;
        return Unit.INSTANCE;
    }
}
