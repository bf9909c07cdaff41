package app.refresh;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.parking.CarParkingFragment;

/**
 * Pull-to-refresh of the car parking reservation list: loads it again from the first page.
 */
public final class ProductRefreshAction implements OnRefreshListener {
    public final CarParkingFragment fragment;

    public ProductRefreshAction(CarParkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageNumber = 0;
        fragment.loadReservationList();
        refreshLayout.finishRefresh();
    }
}
