/*
 * Turns the fragment returned by ConsentFragmentProvider into a ViewModelStoreOwner. The cast
 * succeeds because a fragment is a store owner; the lazy wraps this result.
 */
package app.account.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final ConsentFragmentProvider fragmentProvider;

    public StoreOwnerProvider(ConsentFragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }
}
