/*
 * Returns the fragment it was built with as a zero-argument Kotlin function, so the lazy
 * view-model owner can resolve that fragment later.
 */
package app.account.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsentFragmentProvider extends Lambda implements Function0 {
    public final RegionalConsentFragment fragment;

    public ConsentFragmentProvider(RegionalConsentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
