package referral

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the "verify_referral_code_action" broadcast, sent when the server rejects the referral
 * code, and runs onInvalidCode.
 */
class ReferralCodeReceiver(private val onInvalidCode: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "verify_referral_code_action") {
            onInvalidCode()
        }
    }
}
