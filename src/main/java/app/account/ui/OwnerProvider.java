package app.account.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends ig.l_2 implements hg.a_2 {
    public final FragmentProvider provider;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // Casts the provided object to ViewModelStoreOwner. If it is not one, this throws
        // ClassCastException.
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
