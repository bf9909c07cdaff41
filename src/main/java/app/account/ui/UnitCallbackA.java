/*
 * No-argument callback that only reads RegisterFragment's SCREEN value and returns Unit.
 */
package app.account.ui;

import analytics.Analytics2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackA
implements
    Function0
{
    public UnitCallbackA() {}

    @Override
    public final Object invoke() {
        Analytics2.AnalyticsPage screen = RegisterFragment.SCREEN;
        return Unit.INSTANCE;
    }
}
