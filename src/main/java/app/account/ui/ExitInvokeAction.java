package app.account.ui;

public final class ExitInvokeAction implements hg.a_2 {
    public final UpdatePasswordFragment fragment;

    public ExitInvokeAction(UpdatePasswordFragment updatePasswordFragment) {
        this.fragment = updatePasswordFragment;
    }

    @Override
    public final Object invoke() {
        int i = UpdatePasswordFragment.NO_FLAG;
        i.d_2 activity = this.fragment.getHostActivity();
        activity.onBackPressed();
        return tf.t_2.a;
    }
}
