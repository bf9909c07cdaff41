/*
 * A zero-argument function returning Unit. Both the 0 case and the default case return
 * Unit.INSTANCE, so variant never changes the result.
 */
package app.account.ui;

import app.account.AccountManagementFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker implements Function0<Unit> {
    public final int variant;

    public UnitInvoker(int variant) {
        this.variant = variant;
    }

    @Override
    public final Unit invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                {
                    int marker = AccountManagementFragment.KEY_CODE;
                    return Unit.INSTANCE;
                }
        }
    }
}
