package app.dialog;

import hg.Function0;

import tf.Unit;

/**
 * Function0 that does nothing and returns Unit.a on every call.
 */
public final class UnitResultSupplier implements Function0 {
    public final Object invoke() {
        return Unit.a;
    }
}
