/*
 * Resolves the view model store owner by invoking SelfOwner and casting its result, which is the
 * AlraLorFragment it holds.
 */
package app.pointhistory;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final SelfOwner selfOwner;

    public OwnerSupplier(SelfOwner selfOwner) {
        super(0);
        this.selfOwner = selfOwner;
    }

    @Override
    public final Object invoke() {
        Object self = selfOwner.invoke();
        return (ViewModelStoreOwner) self;
    }
}
