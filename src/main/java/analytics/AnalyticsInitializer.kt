package analytics

import android.app.Application
import com.adobe.marketing.mobile.AdobeCallback

/**
 * Runs once the analytics SDK has started: tracks the launch with its campaign id and UTM values.
 */
class AnalyticsInitializer(
    private val application: Application,
    private val campaignId: String?,
    private val utmParams: AnalyticsParams?,
) : AdobeCallback<Any?> {
    override fun call(value: Any?) {
        Analytics2.AnalyticsTracker.track(application, campaignId, utmParams)
    }
}
