/*
 * Returns the RequestListFragment given at construction each time it is invoked; OwnerSupplierB
 * uses it as its fragment source.
 */
package app.alralor.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplierB extends Lambda implements Function0 {
    public final RequestListFragment fragment;

    public FragmentSupplierB(RequestListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
