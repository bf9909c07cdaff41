package app.parking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the BookingFormFragment itself, which is cast to ViewModelStoreOwner later.
 */
public final class HomeTabOwnerGetterAlt extends Lambda implements Function0 {
    public final BookingFormFragment fragment;

    public HomeTabOwnerGetterAlt(BookingFormFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
