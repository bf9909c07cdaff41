/*
 * Stateless Function0 with no fields; each call hands back the shared Unit.INSTANCE singleton.
 */
package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Does nothing and returns Unit.
 */
public final class ClearFilterAction implements Function0<Unit> {
    public ClearFilterAction() {
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
