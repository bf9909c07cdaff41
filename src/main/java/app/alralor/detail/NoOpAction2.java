/*
 * No-argument callback that does nothing whatever its kind. Both switch branches only return Unit,
 * so it fits where a handler is required but no action is wanted.
 */
package app.alralor.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction2 implements Function0<Unit> {
    public final int kind;

    public NoOpAction2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
