/*
 * Kotlin no-argument action that triggers the back-press handling of the LoginFragment's host
 * activity, returning Unit so it fits Function0 callers.
 */
package app.account.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BackClickListener implements Function0<Unit> {

    public final LoginFragment fragment;

    public BackClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override // hg.Function0
    public final Unit invoke() {
        this.fragment.requireHostActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
