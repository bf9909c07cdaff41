package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Completion callback that does nothing beyond returning Unit.INSTANCE.
 */
public final class EmptyAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        HomeFragment.Companion companion = HomeFragment.Companion;
        return Unit.INSTANCE;
    }
}
