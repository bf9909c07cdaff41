/*
 * Supplies the CreationExtras for a ViewModel lookup. It resolves the lazily held
 * ViewModelStoreOwner, which forces the Lazy. If that owner provides a default factory, it returns
 * the owner's default creation extras.
 */
package app.alralor.detail;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasSupplierA extends Lambda implements Function0 {
    public final Object lazy;

    public ExtrasSupplierA(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The field is typed Object but must hold a Lazy whose value is a ViewModelStoreOwner, or
        // these casts throw ClassCastException.
        ViewModelStoreOwner vm = (ViewModelStoreOwner) ((Lazy) lazy).getValue();

        HasDefaultViewModelProviderFactory factory;

        if (vm instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) vm;
        } else {
            factory = null;
        }

        if (factory != null) {
            return factory.getDefaultViewModelCreationExtras();
        }

        // An owner without a default factory gets the shared empty extras, never null.
        return CreationExtras.Empty.INSTANCE;
    }
}
