package app.account.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityExtrasProvider extends ig.l_2 implements hg.a_2 {
    public final Object lazy;

    public ActivityExtrasProvider(tf.f_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // If the owner supplies a default factory, its default creation extras are returned. Any
        // other owner gets CreationExtras.Empty, so the ViewModel is created without those extras.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((tf.f_2) this.lazy).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
