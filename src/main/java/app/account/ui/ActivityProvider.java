/*
 * Zero-argument function that returns the OrderFragment it was built with, so other providers can
 * reach that fragment lazily.
 */
package app.account.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    public final OrderFragment fragment;

    public ActivityProvider(OrderFragment orderFragment) {
        super(0);
        this.fragment = orderFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
