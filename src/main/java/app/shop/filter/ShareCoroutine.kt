/*
 * Logs a product share event for the current product, then opens a plain-text share chooser
 * holding the share title and a product link. shareCall reads productDetail, productId and
 * shareTitle from the fragment. ShareCoroutine wraps the call as a coroutine block that starts on
 * the continuation it is given.
 */
package app.shop.filter

import android.content.Intent
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import analytics.Analytics2
import extensions.ObjectUtils

suspend fun StyleConciergeDetailFragment.shareCall() {
    // The same map goes to either event, and only the event constant depends on member status.
    // Brand and id are joined as in contactCall, so brand "B" with id "42" gives "B;42".
    val data = HashMap<String, String>()
    data["s.goal"] = "product|share"
    data["&&products"] = "${productDetail?.productDetails?.brand ?: ""};${productId}"
    if (ObjectUtils.isMember(
            SharedPrefsHelper.loadValue(
                AccountBean::class.java,
                "user_info"
            )
        )
    ) {
        Analytics2.AnalyticsTracker.track(
            Analytics2.AnalyticsButtonEvent.SHOP_MEMBER_PRODUCT_SHARE,
            data
        )
    } else {
        Analytics2.AnalyticsTracker.track(
            Analytics2.AnalyticsButtonEvent.SHOP_GENERAL_PRODUCT_SHARE,
            data
        )
    }
    delay(500)
    val shareButtonUrl = "https://links.example/home/product?id=${productId}&cid=shopperapp"
    // Title and link are joined by a newline, so title "T" gives "T" with the link on the next
    // line. An empty shareTitle leaves only a leading newline before the link.
    val shareContent = "$shareTitle\n$shareButtonUrl"
    val share = Intent()
    share.action = Intent.ACTION_SEND
    share.type = "text/plain"
    share.putExtra(Intent.EXTRA_TEXT, shareContent)
    val chooserIntent = Intent.createChooser(share, "")
    // Unlike contactCall, this starts the chooser through the fragment itself rather than through
    // hostActivity().
    startActivity(chooserIntent)
}

/** The coroutine block the product detail's share click launches: it runs shareCall on the fragment. */
class ShareCoroutine(
    @JvmField val fragment: StyleConciergeDetailFragment,
    completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { fragment.shareCall() }).startCoroutineUninterceptedOrReturn(continuation)
}
