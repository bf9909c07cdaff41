package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback with no effect. It only returns Unit.INSTANCE.
 */
public final class EmptyLambda2 implements Function0<Unit> {

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
