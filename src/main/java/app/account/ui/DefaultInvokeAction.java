/*
 * No-op Kotlin callback: invoke takes no visible action and always returns Unit.INSTANCE.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultInvokeAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        String str = LoginFragment.TAG;
        return Unit.INSTANCE;
    }
}
