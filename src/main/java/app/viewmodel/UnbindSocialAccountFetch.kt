package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.UnLinkReq

/**
 * The social id is wrapped in an UnLinkReq; the token is empty when unset.
 */
suspend fun ProfileCodeViewModel2.unbindSocialAccount(socialId: String): Any? {
    val req = UnLinkReq(socialId)
    return mRepository.unbindSocialAccount(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""), req)
}
