package bd

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Listens for the "verify_promo_code_action" broadcast, sent when a promo code is rejected, and
 * hands its "message" extra to the callback.
 */
class VerifyPromoCodeReceiver(private val callback: Callback) : BroadcastReceiver() {

    interface Callback {
        fun onPromoCodeErrorAction(message: String?)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "verify_promo_code_action") {
            callback.onPromoCodeErrorAction(intent.getStringExtra("message"))
        }
    }
}
