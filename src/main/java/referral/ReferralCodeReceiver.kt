package referral

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import bd.VerifyPromoCodeReceiver

/**
 * Receives the "verify_referral_code_action" broadcast, sent when the server rejects the referral
 * code, and hands its "message" extra (the error key) to the callback.
 */
class ReferralCodeReceiver(private val callback: VerifyPromoCodeReceiver.Callback) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "verify_referral_code_action") {
            callback.onPromoCodeErrorAction(intent.getStringExtra("message"))
        }
    }
}
