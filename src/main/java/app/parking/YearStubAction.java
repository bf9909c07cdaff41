package app.parking;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Returns Unit; apart from reading DEFAULT_INDEX it has no effect.
 */
public final class YearStubAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        int index = BookingFormFragment.DEFAULT_INDEX;
        return Unit.INSTANCE;
    }
}
