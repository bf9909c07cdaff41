/*
 * Gives createViewModelLazy the ViewModelStore that keeps WalletViewModel2. The store is read from
 * the shared owner lazy, which resolves the owner on first use.
 */
package app.wallet.filter;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Object lazy;

    public ViewModelStoreGetter(Lazy lazy2) {
        super(0);
        this.lazy = lazy2;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
    }
}
