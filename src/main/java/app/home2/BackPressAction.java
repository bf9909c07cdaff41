package app.home2;

/**
 * Runs onBackPressed on the host returned by the fragment's n().
 */
public final class BackPressAction implements hg.a_2 {
    public final WhatsOnListFragment fragment;

    public BackPressAction(WhatsOnListFragment whatsOnListFragment) {
        this.fragment = whatsOnListFragment;
    }

    @Override
    public final Object invoke() {
        int i = WhatsOnListFragment.DEFAULT_INDEX;
        this.fragment.n().onBackPressed();
        return tf.t_2.a;
    }
}
