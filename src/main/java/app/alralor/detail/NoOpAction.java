/*
 * Does nothing for any kind and returns Unit, so it can serve as an empty Kotlin no-argument
 * callback.
 */
package app.alralor.detail;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoOpAction implements Function0<Unit> {
    public final int kind;

    public NoOpAction(int i) {
        this.kind = i;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
