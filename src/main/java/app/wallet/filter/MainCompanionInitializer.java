package app.wallet.filter;

/**
 * Reading Companion makes sure BespokeDollarsFragment is initialised; nothing else happens here.
 */
public final class MainCompanionInitializer implements hg.a_2 {
    @Override
    public final Object invoke() {
        BespokeDollarsFragment.Companion companion = BespokeDollarsFragment.Companion;
        return tf.t_2.a;
    }
}
