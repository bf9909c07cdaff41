/*
 * Gives a no-argument callback that always returns Unit.INSTANCE. type only chooses whether a
 * payment fragment constant or a settings mode constant is read, and neither value is used.
 */
package app.pointhistory;

import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

import app.account.ui.AccountSettingsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoopAction implements Function0<Unit> {
    public final int type;

    public NoopAction(int i) {
        this.type = i;
    }

    @Override
    public final Unit invoke() {
        if (this.type == 0) {
            int i = AlraLorPaymentFragment.ZERO;
        } else {
            int mode = AccountSettingsFragment.DEFAULT_MODE;
        }
        // Both cases - just return Unit.INSTANCE without any other operations
        return Unit.INSTANCE;
    }
}
