/*
 * Back-button callback for the request list screen. When invoked, it forwards a back press to the
 * hosting activity and returns Unit, which matches Kotlin's no-argument function type.
 */
package app.alralor.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackNavigationAction implements Function0<Unit> {
    public final RequestListFragment fragment;

    public BackNavigationAction(RequestListFragment requestListFragment) {
        fragment = requestListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        fragment.getHostActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
