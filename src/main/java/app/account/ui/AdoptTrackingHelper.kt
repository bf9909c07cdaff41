package app.account.ui

import android.util.Log

// Stand-in for the web pages' analytics tracker (analytics is not rebuilt): page events are only
// written to the log.
class AdoptTrackingHelper private constructor() {

    companion object {
        private val instance = AdoptTrackingHelper()

        @JvmStatic
        fun getInstance(): AdoptTrackingHelper = instance
    }

    fun trackRegisterPage() {
        Log.d("AdoptTrackingHelper", "register page")
    }

    fun trackPrivacySet() {
        Log.d("AdoptTrackingHelper", "privacy settings page")
    }
}
