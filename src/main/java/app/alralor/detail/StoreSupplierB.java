/*
 * Resolves the lazily held ViewModelStoreOwner and hands back its ViewModelStore. Each invoke
 * forces the Lazy, whose value must be an owner.
 */
package app.alralor.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreSupplierB extends Lambda implements Function0 {
    public final Object lazy;

    public StoreSupplierB(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner vm = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
        return vm.getViewModelStore();
    }
}
