package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Does nothing beyond reading INITIAL_TAB and returning Unit.
 */
public final class DefaultUnitAction implements Function0<Unit> {
    public DefaultUnitAction() {
    }

    @Override
    public final Unit invoke() {
        int unused = CarParkingFragment.INITIAL_TAB;
        return Unit.INSTANCE;
    }
}
