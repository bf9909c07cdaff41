/*
 * Discards the list it receives and returns Unit, acting as a do-nothing callback.
 */
package app.concierge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyListConsumer implements Function1<Object, Unit> {
    @Override
    public final Unit invoke(Object obj) {
        List list = (List) obj;
        return Unit.INSTANCE;
    }
}
