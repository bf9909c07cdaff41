/*
 * Calls the wrapped HomeTabOwnerGetter and returns its result cast to ViewModelStoreOwner,
 * throwing ClassCastException if the supplied object is not one.
 */
package app.parking;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeTabOwnerStoreGetter extends Lambda implements Function0 {
    public final HomeTabOwnerGetter ownerGetter;

    public HomeTabOwnerStoreGetter(HomeTabOwnerGetter ownerGetter) {
        super(0);
        this.ownerGetter = ownerGetter;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerGetter.invoke();
    }
}
