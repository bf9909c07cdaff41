/*
 * Shows the account's point balances in the point history screen's list. It builds
 * PointBalanceAdapter on the first non-empty call and replaces that adapter's data on later calls.
 */
package app.pointhistory

import app.home.PointBalanceAdapter
import com.melbelix.app.R
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.PointBalance

class PointBalanceHandler(private val binding: PointHistoryFragment): (AccountBean) -> Unit {
    override fun invoke(accountBean: AccountBean) {
        // A null or empty balance list returns early and leaves whatever the list already shows.
        if (accountBean.profile.rewardProfile.pointBalance.isNullOrEmpty()) {
            return
        }
        val rewardPointsList = accountBean.profile.rewardProfile.pointBalance as ArrayList<PointBalance>
        if (binding.pointAdapter == null) {
            binding.pointAdapter = PointBalanceAdapter(R.layout.item_point_balance, rewardPointsList)
            binding.binding!!.recyclerView.adapter = binding.pointAdapter
        } else {
            binding.pointAdapter!!.setNewData(rewardPointsList)
            binding.pointAdapter?.notifyDataSetChanged()
        }
    }
}
