package app.wechat

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Holds the WeChat API the login and link screens register, and starts a WeChat authorisation;
 * WXEntryActivity posts the returned code on the "wxLogin" bus.
 */
class SocialLoginHelper {
    companion object {
        var wxApi: IWXAPI? = null

        fun login(activity: Activity) {
            val api = wxApi ?: WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true).also {
                it.registerApp("YOUR_WECHAT_APP_ID")
                wxApi = it
            }
            val request = SendAuth.Req()
            request.scope = "snsapi_userinfo"
            request.state = activity.packageName
            api.sendReq(request)
        }
    }
}
