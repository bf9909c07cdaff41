/*
 * Back-button action shared by three screens. kind picks which fragment type the stored fragment
 * is cast to, and each branch hands the event to the host activity's onBackPressed.
 */
package app.account;

import analytics.Analytics2;
import app.base.BaseFragment;
import app.dine.DineListFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.parking.ParkingLocationTabFragment;

public final class BackPressAction implements Function0<Unit> {
    /**
     * 0 means AccountManagementFragment, 1 means ParkingLocationTabFragment, and any other value
     * means DineListFragment; a fragment of a different type than its kind expects fails with
     * ClassCastException on invoke.
     */
    public final int kind;
    public final BaseFragment fragment;

    public BackPressAction(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // app.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                int i = AccountManagementFragment.KEY_CODE;
                ((AccountManagementFragment) this.fragment).getHostActivity().onBackPressed();
                break;
            case 1:
                int i2 = ParkingLocationTabFragment.DEFAULT_TYPE;
                ((ParkingLocationTabFragment) this.fragment).getHostActivity().onBackPressed();
                break;
            default:
                DineListFragment dineListFragment = (DineListFragment) this.fragment;
                Analytics2.AnalyticsPage analyticsPage = DineListFragment.Companion.getS_listType();
                dineListFragment.getHostActivity().onBackPressed();
                break;
        }
        return Unit.INSTANCE;
    }
}
