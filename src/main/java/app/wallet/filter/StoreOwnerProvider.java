/*
 * Calls OwnerProvider and casts its result to ViewModelStoreOwner; BespokeTermsFragment wraps it
 * in the owner lazy shared by the view model getters.
 */
package app.wallet.filter;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final OwnerProvider ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider2) {
        super(0);
        this.ownerProvider = ownerProvider2;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
