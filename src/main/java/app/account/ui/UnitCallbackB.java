/*
 * Callback that only reads AccountSettingsFragment's DEFAULT_MODE constant and returns Unit.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackB
implements
    Function0
{
    public UnitCallbackB() {}

    @Override
    public final Object invoke() {
        int mode = AccountSettingsFragment.DEFAULT_MODE;
        return Unit.INSTANCE;
    }
}
