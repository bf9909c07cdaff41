package app.home2;

/**
 * Completion callback that does nothing beyond returning tf.t_2.a.
 */
public final class EmptyAction implements hg.a_2 {
    @Override
    public final Object invoke() {
        HomeFragment.Companion companion = HomeFragment.INSTANCE;
        return tf.t_2.a;
    }
}
