package app.wallet.filter;

/**
 * Takes no input; its only effect is the static read below.
 */
public final class ParticipatingTagReader implements hg.a_2 {
    @Override
    public final Object invoke() {
        // Reads the static field so the fragment class gets initialised.
        int value = ParticipatingMerchantsFragment.DEFAULT_VALUE;
        return tf.t_2.a;
    }
}
