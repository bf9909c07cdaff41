package app.account.ui;

public final class DefaultInvokeAction implements hg.a_2 {
    @Override
    public final Object invoke() {
        String str = LoginFragment.TAG;
        return tf.t_2.a;
    }
}
