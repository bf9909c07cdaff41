/*
 * No-argument Kotlin callback that triggers the back press of the given CarParkingFragment's host
 * activity, then returns Unit.
 */
package app.parking;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BackPressAction implements Function0<Unit> {

    public final CarParkingFragment host;

    public BackPressAction(CarParkingFragment carParkingFragment) {
        this.host = carParkingFragment;
    }

    @Override
    public final Unit invoke() {
        this.host.getHostActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
