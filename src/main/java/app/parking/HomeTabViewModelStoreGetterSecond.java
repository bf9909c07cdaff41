/*
 * Returns the ViewModelStore of the owner held in the Lazy, creating that owner on first call;
 * wrong field contents fail with ClassCastException.
 */
package app.parking;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeTabViewModelStoreGetterSecond extends Lambda implements Function0 {
    public final Object ownerLazy;

    public HomeTabViewModelStoreGetterSecond(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue()).getViewModelStore();
    }
}
