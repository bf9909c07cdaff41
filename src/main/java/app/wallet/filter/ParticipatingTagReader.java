package app.wallet.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Takes no input; its only effect is the static read below.
 */
public final class ParticipatingTagReader implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        // Reads the static field so the fragment class gets initialised.
        int value = ParticipatingMerchantsFragment.DEFAULT_VALUE;
        return Unit.INSTANCE;
    }
}
