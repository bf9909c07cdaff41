/*
 * No-op Function0 that returns Unit, for callers that require a callback but need no action.
 */
package app.account.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConstantUnitAction implements Function0<Unit> {

    @Override // hg.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
