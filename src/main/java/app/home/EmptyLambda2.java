package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback with no effect. It only returns Unit.INSTANCE.
 */
public final class EmptyLambda2 implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
