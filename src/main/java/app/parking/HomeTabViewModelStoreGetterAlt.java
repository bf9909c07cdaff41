/*
 * Forces the Lazy owner and returns its ViewModelStore; a field that is not a Lazy of a
 * ViewModelStoreOwner makes the casts throw.
 */
package app.parking;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeTabViewModelStoreGetterAlt extends Lambda implements Function0 {
    public final Object ownerLazy;

    public HomeTabViewModelStoreGetterAlt(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue()).getViewModelStore();
    }
}
