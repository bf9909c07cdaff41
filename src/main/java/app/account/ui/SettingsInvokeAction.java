package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsInvokeAction implements Function0 {
    @Override
    public final Object invoke() {
        int i = RegisterSetPasswordFragment.DEFAULT_MODE;
        return Unit.INSTANCE;
    }
}
