/*
 * Pull-to-refresh listener. On each refresh it asks the fragment's view model to fetch reward
 * catalogs, passing the fragment, its host activity, a new DefaultUnitAction and a
 * ProfileDataHandler built with the fragment and mode 2.
 */
package app.parking;

import app.wallet.filter.ProfileDataHandler;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class ShowTucAction implements OnRefreshListener {

    public final CarParkingFragment host;

    public ShowTucAction(CarParkingFragment carParkingFragment) {
        this.host = carParkingFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        CarParkingFragment carParkingFragment = this.host;
        int i = 2;
        carParkingFragment.getViewModel().fetchRewardCatalogs(carParkingFragment, carParkingFragment.getHostActivity(), new DefaultUnitAction(), new ProfileDataHandler(carParkingFragment, i));
    }
}
