/*
 * No-argument callback that only reads the static LoginFragment.lastLoginPhone, keeps nothing from
 * it and returns Unit.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadTagTask implements Function0<Unit> {
    @Override
    public Unit invoke() {
        String phone = LoginFragment.lastLoginPhone;
        return Unit.INSTANCE;
    }
}
