package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns Unit; the constant it reads is not used.
 */
public final class NoOpAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        int n = RegisterThreeFragment.ZERO_INT;
        return Unit.INSTANCE;
    }
}
