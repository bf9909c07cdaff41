/*
 * No-argument callback bound to a request list fragment. Invoking it hands the fragment to the
 * spending deep-link handler, the same call the transactions consumer makes after loading, and
 * returns Unit.
 */
package app.alralor.detail;

import com.melbelix.app.utils.DeeplinkHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0<Unit> {
    public final RequestListFragment fragment;

    public RefreshAction(RequestListFragment requestListFragment) {
        fragment = requestListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        DeeplinkHandler.handleSpendingDeeplink(fragment);
        return Unit.INSTANCE;
    }
}
