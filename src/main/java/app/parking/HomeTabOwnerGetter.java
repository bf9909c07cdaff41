package app.parking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the BookingFormFragment itself, which the store getters cast to ViewModelStoreOwner.
 */
public final class HomeTabOwnerGetter extends Lambda implements Function0 {
    public final BookingFormFragment fragment;

    public HomeTabOwnerGetter(BookingFormFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
