/*
 * Turns FragmentSupplierA into a supplier of ViewModelStoreOwner by casting the fragment it
 * returns. Each call invokes the supplier again, and nothing is cached.
 */
package app.alralor.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplierA extends Lambda implements Function0 {
    public final FragmentSupplierA supplier;

    public OwnerSupplierA(FragmentSupplierA supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
