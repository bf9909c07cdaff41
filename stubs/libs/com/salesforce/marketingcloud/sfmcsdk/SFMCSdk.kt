// Stand-in for the Salesforce Marketing Cloud SDK (SFMCSdk): not served on Maven Central; only the members this app calls (no push or analytics service behind it).
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SFMCSdk private constructor() {

    /** The contact the messages are for. */
    class Identity {
        var profileId: String? = null
            private set

        fun setProfileId(profileId: String) {
            this.profileId = profileId
        }
    }

    val identity = Identity()

    private val pushModule = PushModuleInterface()

    /** Hands the push module to the listener; it is always ready. */
    fun mp(listener: PushModuleReadyListener) {
        listener.ready(pushModule)
    }

    companion object {
        private val instance = SFMCSdk()

        /** Starts the push module with the app's configuration and reports a successful start to the listener. */
        @JvmStatic
        fun configure(context: Context, pushModuleConfig: MarketingCloudConfig, listener: (InitializationStatus) -> Unit) {
            instance.pushModule.pushMessageManager.configure(pushModuleConfig)
            listener(InitializationStatus(InitializationStatus.SUCCESS))
        }

        /** Hands the SDK to the listener at once. */
        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            listener.ready(instance)
        }
    }
}
