/*
 * Supplies the view model store of the lazily resolved owner, so the view model is kept in that
 * owner's store and lives as long as the store does.
 */
package app.pointhistory;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreSupplier extends Lambda implements Function0 {
    public final Object ownerLazy;

    public StoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
        return storeOwner.getViewModelStore();
    }
}
