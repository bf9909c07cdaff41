package app.parking;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Returns Unit and has no effect.
 */
public final class ReturnUnitAction implements Function0<Unit> {
    public ReturnUnitAction() {
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
