package app.home;

/**
 * Callback with no effect. It only returns tf.t_2.a.
 */
public final class EmptyLambda implements hg.a_2 {

    @Override
    public final Object invoke() {
        return tf.t_2.a;
    }
}
