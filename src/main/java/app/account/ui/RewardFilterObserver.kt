/*
 * Applies a new reward filter to the OrderFragment, then re-runs the fragment's filtering and logs
 * the choice to analytics. It copies the categories, date range, point range and count, and any
 * null field becomes an empty string or 0. Fields are written before applyFilter and
 * rewardFilterData run, since both read them from the fragment.
 */
package app.account.ui

import androidx.lifecycle.Observer
import analytics.Analytics2
import analytics.Analytics2.AnalyticsPage
import com.melbelix.app.bean.RewardFilterBeanLocal
import java.util.ArrayList
import java.util.HashMap

class RewardFilterObserver (private val fragment : OrderFragment): Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any value other than a RewardFilterBeanLocal, null included, makes this cast throw.
        val rewardFilterBeanLocal = value as RewardFilterBeanLocal
        fragment.categorySelectList = rewardFilterBeanLocal.categorySelectList as ArrayList<String>
        // apply returns the non-null value, so run fires only for null and stores "". The same
        // holds for the three lines below.
        rewardFilterBeanLocal.rewardStartDate?.apply { fragment.startDate = this } ?: run { fragment.startDate = "" }
        rewardFilterBeanLocal.rewardEndDate?.apply { fragment.endDate = this } ?: run { fragment.endDate = "" }
        rewardFilterBeanLocal.pointFrom?.apply { fragment.pointFrom = this } ?: run { fragment.pointFrom = "" }
        rewardFilterBeanLocal.pointTo?.apply { fragment.pointTo = this } ?: run { fragment.pointTo = "" }
        // A null count becomes 0 rather than leaving the previous count.
        fragment.rewardFilterNum = rewardFilterBeanLocal.filterNum?.toInt() ?: 0
        fragment.applyFilter(false,fragment.rewardFilterNum,fragment.categorySelectList,fragment.startDate,
            fragment.endDate,fragment.pointFrom,fragment.pointTo,true)

        //埋点
        var tracker = HashMap<String, String>().apply {
            put("s.goal", "my_wallet|rewards")
            // Called after the fields above are updated, so it describes the filter just applied.
            put("s.reward_filter", fragment.rewardFilterData())
        }
        Analytics2.track(
            AnalyticsPage.MY_WALLET_REWARD_FILTER,
            tracker
        )
    }
}
