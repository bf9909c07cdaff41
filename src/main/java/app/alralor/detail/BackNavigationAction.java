package app.alralor.detail;

/**
 * Back handler for RequestListFragment. It acts like a system back press.
 */
public final class BackNavigationAction implements hg.a_2 {
    public final /* synthetic */ RequestListFragment fragment;

    public /* synthetic */ BackNavigationAction(RequestListFragment requestListFragment) {
        fragment = requestListFragment;
    }

    @Override // hg.a_2
    public final Object invoke() {
        int i = RequestListFragment.FLAG;
        fragment.n().onBackPressed();
        return tf.t_2.a;
    }
}
