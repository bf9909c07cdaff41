package app.pointhistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that does nothing. It is passed where a Function0 is required but no action is wanted.
 */
public final class NoOpAction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
