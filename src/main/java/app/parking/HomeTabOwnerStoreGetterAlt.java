/*
 * Returns the HomeTabOwnerGetterAlt result cast to ViewModelStoreOwner; a value of another type
 * makes the cast throw ClassCastException.
 */
package app.parking;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeTabOwnerStoreGetterAlt extends Lambda implements Function0 {
    public final HomeTabOwnerGetterAlt ownerGetter;

    public HomeTabOwnerStoreGetterAlt(HomeTabOwnerGetterAlt ownerGetter) {
        super(0);
        this.ownerGetter = ownerGetter;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerGetter.invoke();
    }
}
