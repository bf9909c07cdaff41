package app.alralor.detail;

import com.melbelix.app.utils.DeeplinkHandler;

/**
 * Reruns the spending deep link handling for RequestListFragment each time it is invoked.
 */
public final class RefreshAction implements hg.a_2 {
    public final /* synthetic */ RequestListFragment fragment;

    public /* synthetic */ RefreshAction(RequestListFragment requestListFragment) {
        fragment = requestListFragment;
    }

    @Override // hg.a_2
    public final Object invoke() {
        int i = RequestListFragment.FLAG;
        DeeplinkHandler.handleSpendingDeeplink(fragment);
        return tf.t_2.a;
    }
}
