/*
 * Returns CreationExtras for a lazily obtained owner: the owner's default extras if it implements
 * HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package app.parking;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeTabCreationExtrasGetterSecond extends Lambda implements Function0 {
    /**
     * Declared as Object, yet invoke casts it to Lazy and its value to ViewModelStoreOwner, so any
     * other content throws ClassCastException.
     */
    public final Object ownerLazy;

    public HomeTabCreationExtrasGetterSecond(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The first getValue() call creates the owner, and later calls reuse it.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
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
