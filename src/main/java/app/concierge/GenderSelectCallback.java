package app.concierge;

import app.parking.EditParkingReservationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 1: the car park picked in the vacancy dialog of an EditParkingReservationFragment; its name
 * is shown on the vacancy select text.
 */
public final class GenderSelectCallback implements Function1<String, Unit> {
    public final EditParkingReservationFragment fragment;
    public final int kind;

    public GenderSelectCallback(EditParkingReservationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(String name) {
        Intrinsics.checkNotNullParameter(name, "it");
        Intrinsics.checkNotNull(this.fragment.binding);
        this.fragment.binding.footerView.setText(name);
        return Unit.INSTANCE;
    }
}
