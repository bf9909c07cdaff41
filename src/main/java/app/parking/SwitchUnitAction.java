package app.parking;

import app.dine.DineListFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import analytics.Analytics2;

/**
 * Both branches return Unit; only the default branch reads a field (DineListFragment's list type).
 */
public final class SwitchUnitAction implements Function0<Unit> {
    public final int branch;

    public SwitchUnitAction(int i) {
        this.branch = i;
    }

    @Override
    public final Unit invoke() {
        switch (this.branch) {
            case 0:
                return Unit.INSTANCE;
            default:
                Analytics2.AnalyticsPage page = DineListFragment.Companion.getS_listType();
                return Unit.INSTANCE;
        }
    }
}
