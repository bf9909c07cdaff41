package app.wallet.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every mode returns Unit with no side effect. The mode only picks between identical branches.
 */
public final class ResetAction implements Function0<Unit> {
    public final int mode;

    public ResetAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
