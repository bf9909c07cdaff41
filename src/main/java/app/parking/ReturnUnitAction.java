package app.parking;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Returns Unit; apart from reading INITIAL_TAB it has no effect.
 */
public final class ReturnUnitAction implements Function0<Unit> {
    public ReturnUnitAction() {
    }

    @Override
    public final Unit invoke() {
        int initialTab = CarParkingFragment.INITIAL_TAB;
        return Unit.INSTANCE;
    }
}
