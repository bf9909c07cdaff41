package app.account.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ActivityOwnerProvider extends ig.l_2 implements hg.a_2 {
    public final ActivityProvider provider;

    public ActivityOwnerProvider(ActivityProvider activityProvider) {
        super(0);
        this.provider = activityProvider;
    }

    @Override
    public final Object invoke() {
        // Casts the provided object to ViewModelStoreOwner. If it is not one, this throws
        // ClassCastException.
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
