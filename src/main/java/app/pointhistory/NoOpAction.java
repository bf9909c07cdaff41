/*
 * No-argument callback that does nothing, for callers that require an action but have none to run.
 */
package app.pointhistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0<Unit> {

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
