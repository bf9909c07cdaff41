package app.alralor.detail;

import app.account.ui.RegisterSetPasswordFragment;

/**
 * Does nothing for every kind. Both branches return the same result.
 */
public final class NoOpAction2 implements hg.a_2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ NoOpAction2(int i) {
        kind = i;
    }

    @Override // hg.a_2
    public final Object invoke() {
        switch (kind) {
            case 0:
                int i = RequestListFragment.FLAG;
                return tf.t_2.a;
            default:
                int i2 = RegisterSetPasswordFragment.DEFAULT_MODE;
                return tf.t_2.a;
        }
    }
}
