package com.melbelix.baselib.network

import android.content.Intent
import android.util.Log
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.melbelix.app.utils.SharedPrefsHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Watches every answer of the mall's server. An answer carrying an error key is broadcast as
 * "https_error_action" (extra [EXTRA_ERROR]) to the screens' ErrorBroadcastReceivers, a session-expired one
 * only as the first of its lapse, which also sets "user_session_id_error" and posts "isSessionIdError" on the bus.
 * Requests and answers are logged when level is not NONE.
 */
class LoggedInterceptor(private val level: Level) : Interceptor {
    enum class Level {
        NONE,
        BASIC
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level != Level.NONE) Log.d(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        if (level != Level.NONE) Log.d(TAG, "<-- ${response.code} ${request.url}")
        val errorKey = errorKey(response)
        if (!errorKey.isNullOrEmpty()) {
            raise(errorKey)
        }
        return response
    }

    private fun errorKey(response: Response): String? {
        val body = response.peekBody(MAX_PEEK).string()
        if (!body.trimStart().startsWith("{")) return null
        return try {
            val error = JsonParser.parseString(body).asJsonObject.get("error")
            if (error != null && error.isJsonObject) {
                error.asJsonObject.get("code")?.takeIf { it.isJsonPrimitive }?.asString
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun raise(errorKey: String) {
        // One lapse opens one error screen and restarts MainActivity once: only the answer that sets
        // "user_session_id_error" (which a login clears) posts on the bus and broadcasts, not every
        // request answered session-expired after it.
        if (errorKey == SESSION_EXPIRED) synchronized(LoggedInterceptor::class.java) {
            if (SharedPrefsHelper.prefs.getBoolean("user_session_id_error", false)) return
            SharedPrefsHelper.saveValue(true, "user_session_id_error")
            LiveEventBus.get<Boolean>("isSessionIdError").post(true)
        }
        val context = AppUtils.getApp() ?: return
        context.sendBroadcast(Intent(ACTION_ERROR).setPackage(context.packageName).putExtra(EXTRA_ERROR, errorKey))
    }

    companion object {
        private const val TAG = "LoggedInterceptor"
        private const val MAX_PEEK = 256L * 1024

        const val ACTION_ERROR = "https_error_action"

        /** The extra of the broadcast holding the server's error key. */
        const val EXTRA_ERROR = "errorMsg"

        const val SESSION_EXPIRED = "member_session_expired"
    }
}
