/*
 * No-argument Kotlin callback that does nothing and returns Unit, for callers needing a no-op
 * action.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyDismissAction
implements
    Function0<Unit>
{
    public EmptyDismissAction() {}

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
