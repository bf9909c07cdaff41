package app.alralor.detail;

/**
 * Back handler for RequestDoneFragment's top bar. It acts like a system back press.
 */
public final class BackPressAction implements hg.a_2 {
    public final /* synthetic */ RequestDoneFragment fragment;

    public /* synthetic */ BackPressAction(RequestDoneFragment requestDoneFragment) {
        fragment = requestDoneFragment;
    }

    @Override // hg.a_2
    public final Object invoke() {
        int i = RequestDoneFragment.FLAG;
        fragment.n().onBackPressed();
        return tf.t_2.a;
    }
}
