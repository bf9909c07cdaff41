package app.parking;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Returns Unit and has no effect.
 */
public final class YearStubAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
