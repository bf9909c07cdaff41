/*
 * A Function0 that does nothing and returns Unit, usable wherever a callback is required.
 */
package app.wallet.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0<Unit> {

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
