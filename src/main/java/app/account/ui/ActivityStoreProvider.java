package app.account.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ActivityStoreProvider extends ig.l_2 implements hg.a_2 {
    public final Object lazy;

    public ActivityStoreProvider(tf.f_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reads the owner from lazy at call time and returns that owner's ViewModelStore.
        return ((ViewModelStoreOwner) ((tf.f_2) this.lazy).getValue()).getViewModelStore();
    }
}
