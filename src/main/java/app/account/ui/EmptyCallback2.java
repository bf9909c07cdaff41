package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op callback, used where a dialog needs an action but nothing should happen.
 */
public final class EmptyCallback2
implements
    Function0
{
    public EmptyCallback2() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
