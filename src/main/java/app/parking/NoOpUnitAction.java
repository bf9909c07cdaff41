package app.parking;

import functions.Function0;
import results.Unit;

/**
 * Returns Unit; apart from reading INITIAL_TAB it has no effect.
 */
public final class NoOpUnitAction implements Function0 {
    public NoOpUnitAction() {
    }

    @Override
    public final Object invoke() {
        int initialTab = CarParkingFragment.INITIAL_TAB;
        return Unit.INSTANCE;
    }
}
