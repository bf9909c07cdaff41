/*
 * Returns the stamp card fragment it was built with as a zero-argument function, the first link in
 * that fragment's lazy owner chain.
 */
package app.account.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StampFragmentProvider extends Lambda implements Function0 {
    public final StampCardFragment fragment;

    public StampFragmentProvider(StampCardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
