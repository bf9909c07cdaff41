package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Does nothing beyond reading INITIAL_INDEX and returning Unit.
 */
public final class ClearFilterAction implements Function0 {
    public ClearFilterAction() {
    }

    @Override
    public final Object invoke() {
        int unused = EditParkingReservationFragment.INITIAL_INDEX;
        return Unit.INSTANCE;
    }
}
