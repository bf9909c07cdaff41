package app.parking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the BookingFormFragment itself, so the store getter can cast it to ViewModelStoreOwner.
 */
public final class HomeTabOwnerGetterSecond extends Lambda implements Function0 {
    public final BookingFormFragment fragment;

    public HomeTabOwnerGetterSecond(BookingFormFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
