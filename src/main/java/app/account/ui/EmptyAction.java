/*
 * A no-argument callback that does nothing and returns Unit, for callers that need a Function0.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that does nothing.
 */
public final class EmptyAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

}
