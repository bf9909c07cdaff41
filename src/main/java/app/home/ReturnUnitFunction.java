package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op function: invoke only returns Unit.INSTANCE.
 */
public final class ReturnUnitFunction implements Function0<Unit> {

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
