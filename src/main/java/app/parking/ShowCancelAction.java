/*
 * Dialog callback that creates a ResetAction on the host fragment and calls reload on it;
 * ReservationStatusObserver passes it for delete.
 */
package app.parking;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowCancelAction implements Function0<Unit> {

    public final CarParkingFragment host;

    public ShowCancelAction(CarParkingFragment carParkingFragment) {
        this.host = carParkingFragment;
    }

    @Override
    public final Unit invoke() {
        this.host.new ResetAction().reload();
        return Unit.INSTANCE;
    }
}
