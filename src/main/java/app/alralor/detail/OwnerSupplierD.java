/*
 * Adapts FragmentSupplierD into a ViewModelStoreOwner supplier by casting its returned fragment.
 * The supplier is called afresh on each invoke, with no caching.
 */
package app.alralor.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplierD extends Lambda implements Function0 {
    public final FragmentSupplierD supplier;

    public OwnerSupplierD(FragmentSupplierD supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
