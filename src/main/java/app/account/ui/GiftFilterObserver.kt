/*
 * Copies a new gift filter's categories, date range and count onto the OrderFragment, then asks
 * the fragment to re-filter and logs the filter to analytics. Fields are written first because
 * applyFilter and giftFilterData read them back from the fragment.
 */
package app.account.ui

import androidx.lifecycle.Observer
import analytics.Analytics2
import analytics.Analytics2.AnalyticsPage
import com.melbelix.app.bean.GiftFilterBean
import java.util.ArrayList
import java.util.HashMap

class GiftFilterObserver (private val fragment : OrderFragment): Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The emitted value must be a GiftFilterBean; any other value, null included, makes this
        // cast throw.
        val giftFilterBean = value as GiftFilterBean
        fragment.brandSelectList = giftFilterBean.categorySelectList as ArrayList<String>
        // apply returns the non-null date, so run executes only when the date is null, which
        // stores an empty string.
        giftFilterBean.giftStartDate?.apply { fragment.giftStartDate = this } ?: run { fragment.giftStartDate = "" }
        giftFilterBean.giftEndDate?.apply { fragment.giftEndDate = this } ?: run { fragment.giftEndDate = "" }
        fragment.giftFilterNum = giftFilterBean.filterNum?.toInt() ?: 0
        // The two empty strings fill the slots where RewardFilterObserver passes point bounds.
        fragment.applyFilter(false,fragment.giftFilterNum,fragment.brandSelectList,
            fragment.giftStartDate, fragment.giftEndDate,"","",true)

        //埋点
        var tracker = HashMap<String, String>().apply {
            put("s.goal", "my_wallet|gifts")
            put("s.gift_filter", fragment.giftFilterData())
        }
        Analytics2.track(
            AnalyticsPage.MY_WALLET_GIFT_FILTER,
            tracker
        )
    }
}
