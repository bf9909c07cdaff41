/*
 * Returns the AlraLorFragment it was built with, and serves as the source of the view model owner
 * for OwnerSupplier.
 */
package app.pointhistory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelfOwner extends Lambda implements Function0 {
    public final AlraLorFragment fragment;

    public SelfOwner(AlraLorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
