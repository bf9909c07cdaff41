package app.social

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered for "facebook_login_action" while a login or link screen is open; hands the user id
 * and token that FacebookLoginActivity broadcasts to the screen's callback.
 */
class FaceBookLoginReceiver : BroadcastReceiver() {
    var callback: FacebookLoginCallback? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != "facebook_login_action") return
        val userId = intent.getStringExtra("fb_login_result_id") ?: return
        val token = intent.getStringExtra("fb_login_result_token") ?: return
        callback?.onLoginSuccess(userId, token)
    }
}
