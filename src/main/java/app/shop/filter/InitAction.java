/*
 * Callback that does nothing: every kind, including values other than 0 and 1, returns
 * Unit.INSTANCE without touching any state.
 */
package app.shop.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op callback; kind only tells the call sites apart.
public final class InitAction
        implements Function0<Unit> {
    public final int kind;

    public InitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
