/*
 * No-op callback whose invoke takes no visible action and returns Unit.INSTANCE.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsInvokeAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        int i = RegisterSetPasswordFragment.DEFAULT_MODE;
        return Unit.INSTANCE;
    }
}
