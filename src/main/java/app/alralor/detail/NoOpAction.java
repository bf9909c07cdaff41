package app.alralor.detail;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Does nothing for every kind value and always returns Unit.
 */
public final class NoOpAction implements Function0 {
    public final int kind;

    public NoOpAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
