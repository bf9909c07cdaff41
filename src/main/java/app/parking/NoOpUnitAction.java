package app.parking;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Returns Unit and has no effect.
 */
public final class NoOpUnitAction implements Function0<Unit> {
    public NoOpUnitAction() {
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
