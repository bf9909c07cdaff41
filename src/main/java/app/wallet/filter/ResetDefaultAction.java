package app.wallet.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both branches return Unit with no side effect, whatever the mode.
 */
public final class ResetDefaultAction implements Function0<Unit> {
    public final int mode;

    public ResetDefaultAction(int mode) {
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
