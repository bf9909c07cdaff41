/*
 * A no-argument function that returns the fragment it was built with; StoreOwnerProvider calls it
 * to get the view model owner.
 */
package app.wallet.filter;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends Lambda implements Function0 {
    public final BespokeTermsFragment fragment;

    public OwnerProvider(BespokeTermsFragment bespokeTermsFragment) {
        super(0);
        fragment = bespokeTermsFragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
