package app.refresh

import app.account.NoOpAction
import app.account.ui.ProfileUpdateHandler
import app.parking.ParkingLocationTabFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Pull-to-refresh of the parking locations: loads the vacancies again; ProfileUpdateHandler ends
 * the refresh when the list arrives.
 */
class ParkingRefreshListener(private val fragment: ParkingLocationTabFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.fetchRewardCatalogs(
            fragment,
            fragment.hostActivity(),
            NoOpAction(1),
            ProfileUpdateHandler(fragment, 2)
        )
    }
}
