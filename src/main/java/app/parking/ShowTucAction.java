package app.parking;

import app.wallet.filter.ProfileDataHandler;
import refresh.RefreshListener;
import refreshlayout.RefreshLayoutHost;

public final class ShowTucAction implements RefreshListener {

    public final CarParkingFragment host;

    public ShowTucAction(CarParkingFragment carParkingFragment) {
        this.host = carParkingFragment;
    }

    @Override
    public final void onRefresh(RefreshLayoutHost layout) {
        int initialTab = CarParkingFragment.INITIAL_TAB;
        CarParkingFragment carParkingFragment = this.host;
        int i = 2;
        carParkingFragment.getViewModel().fetchReservations(carParkingFragment, carParkingFragment.getHostActivity(), new DefaultUnitAction(), new ProfileDataHandler(carParkingFragment, i));
    }
}
