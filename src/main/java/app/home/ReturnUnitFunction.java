package app.home;

/**
 * No-op function: invoke only returns tf.t_2.a.
 */
public final class ReturnUnitFunction implements hg.a_2 {

    @Override
    public final Object invoke() {
        return tf.t_2.a;
    }
}
