/*
 * Logs a product call event for the current product, then opens a phone dialer or, failing that,
 * an email chooser from the fragment's host activity. contactCall reads the fragment's phone,
 * email, productDetail and productId, so these must be set before it runs. ContactCallCoroutine
 * wraps the call as a coroutine block that starts on the continuation it is given.
 */
package app.shop.filter

import android.content.Intent
import android.net.Uri
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import analytics.Analytics2
import extensions.ObjectUtils

suspend fun StyleConciergeDetailFragment.contactCall() {
    // Member status picks the event: a stored user_info account that ObjectUtils.isMember accepts
    // gives the member event, and anything else gives the general one.
    val s_goal = if (ObjectUtils.isMember(
            SharedPrefsHelper.loadValue(
                AccountBean::class.java,
                "user_info"
            )
        )
    ) {
        Analytics2.AnalyticsButtonEvent.SHOP_MEMBER_PRODUCT_CALL
    } else
        Analytics2.AnalyticsButtonEvent.SHOP_GENERAL_PRODUCT_CALL
    // The products value joins brand and id with a semicolon, so brand "B" with id "42" gives
    // "B;42". A missing detail leaves the brand empty, giving ";42".
    val data = hashMapOf(
        "s.goal" to "product|call",
        "&&products" to "${productDetail?.productDetails?.brand ?: ""};${productId}"
    )
    Analytics2.AnalyticsTracker.track(s_goal, data)
    // The intent is started only after this 500 ms suspend, which follows the tracking call.
    delay(500)
    // Phone wins over email. When both are empty, nothing is opened, but the event has already
    // been logged.
    if (phone.isNotEmpty()) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        hostActivity().startActivity(intent)
    } else if (email.isNotEmpty()) {
        val data = Uri.parse("mailto:$email")
        val intent = Intent(Intent.ACTION_SENDTO, data)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        hostActivity().startActivity(Intent.createChooser(intent, ""))
    }
}

/** The coroutine block the product detail's contact click launches: it runs contactCall on the fragment. */
class ContactCallCoroutine(
    @JvmField val fragment: StyleConciergeDetailFragment,
    @JvmField val item: StyleConciergeDetailFragment.StyleConciergeDetailClick,
    completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { fragment.contactCall() }).startCoroutineUninterceptedOrReturn(continuation)
}
