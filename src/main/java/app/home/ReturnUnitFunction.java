package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op function: invoke only returns Unit.INSTANCE.
 */
public final class ReturnUnitFunction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
