/*
 * Reads one static member chosen by kind and returns Unit without changing state: kind 0 reads
 * UpdatePasswordFragment.NO_FLAG, kind 1 BookingFormFragment.DEFAULT_INDEX, and any other kind
 * HomeFragment.Companion.
 */
package app.account.ui;

import app.home2.HomeFragment;
import app.parking.BookingFormFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantsAction implements Function0<Unit> {
    public final int kind;

    public ConstantsAction(int n) {
        this.kind = n;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            default: {
                HomeFragment.Companion companion = HomeFragment.Companion;
                return Unit.INSTANCE;
            }
            case 1: {
                int n = BookingFormFragment.DEFAULT_INDEX;
                return Unit.INSTANCE;
            }
            // Kind 0 falls out of the switch to the read after it.
            case 0: 
        }
        int n = UpdatePasswordFragment.NO_FLAG;
        return Unit.INSTANCE;
    }
}
