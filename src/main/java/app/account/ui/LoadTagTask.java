package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadTagTask implements Function0 {
    @Override
    public Object invoke() {
        String phone = LoginFragment.lastLoginPhone;
        return Unit.INSTANCE;
    }
}
