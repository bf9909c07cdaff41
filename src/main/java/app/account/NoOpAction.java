/*
 * Function0 that does nothing for either kind except return Unit, so it can be passed where a
 * callback is required and no effect is wanted.
 */
package app.account;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.parking.ParkingLocationTabFragment;

public final class NoOpAction implements Function0<Unit> {
    /**
     * Only changes which static constant is read in invoke; the result is Unit in both cases.
     */
    public final int kind;

    public NoOpAction(int i) {
        this.kind = i;
    }

    @Override // app.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                int i = CheckSureAccountFragment.INITIAL_VALUE;
                break;
            default:
                int i2 = ParkingLocationTabFragment.DEFAULT_TYPE;
                break;
        }
        return Unit.INSTANCE;
    }
}
