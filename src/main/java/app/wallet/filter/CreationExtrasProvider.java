/*
 * Supplies the CreationExtras used to build WalletViewModel2 by reading the shared owner lazy. It
 * returns that owner's default extras, or CreationExtras.Empty when the owner does not offer a
 * default factory.
 */
package app.wallet.filter;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Holds the shared owner lazy, typed Object and cast back to Lazy on each invoke.
     */
    public final Object lazy;

    public CreationExtrasProvider(Lazy lazy2) {
        super(0);
        this.lazy = lazy2;
    }

    @Override
    public final Object invoke() {
        Object value = ((Lazy) this.lazy).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
