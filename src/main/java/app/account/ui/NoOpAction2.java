/*
 * A no-argument callback that returns Unit with no side effects.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op action.
 */
public final class NoOpAction2 implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        int i = RegisterThreeFragment.ZERO_INT;
        return Unit.INSTANCE;
    }

}
