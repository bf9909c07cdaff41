/*
 * A no-argument callback that does nothing and returns Unit for every mode; the stored mode never
 * changes the result.
 */
package promotion;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoopAction implements Function0<Unit> {
    public final int mode;

    public NoopAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
