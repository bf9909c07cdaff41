/*
 * Zero-argument function that returns the OrderFragment captured at construction, so that fragment
 * can serve as a lazily requested owner.
 */
package app.account.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final OrderFragment fragment;

    public FragmentProvider(OrderFragment orderFragment) {
        super(0);
        this.fragment = orderFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
