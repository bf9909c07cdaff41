package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bespoke dollars tile's account-status callback: the tile does nothing for a frozen or
 * withdrawn status.
 */
public final class EmptyCallback implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object status) {
        return Unit.INSTANCE;
    }
}
