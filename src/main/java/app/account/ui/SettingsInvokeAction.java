package app.account.ui;

public final class SettingsInvokeAction implements hg.a_2 {
    @Override
    public final Object invoke() {
        int i = RegisterSetPasswordFragment.DEFAULT_MODE;
        return tf.t_2.a;
    }
}
