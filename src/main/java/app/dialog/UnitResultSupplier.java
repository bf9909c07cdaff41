package app.dialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Function0 that does nothing and returns Unit.INSTANCE on every call.
 */
public final class UnitResultSupplier implements Function0<Unit> {
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
