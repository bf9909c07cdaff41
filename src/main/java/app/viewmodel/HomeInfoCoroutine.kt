/*
 * Requests the account info for the home screen from the app language, the stored token and
 * session id, and the cached user's member id.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.network.BaseResponse

suspend fun HomeViewModel.homeInfoCoroutine(): BaseResponse<AccountBean> {
    val language = getAppLanguage()
    val token =
        SharedPrefsHelper.prefs.getString("user_account_token", "")
    val sessionId =
        SharedPrefsHelper.prefs.getString("user_sessionId", "")
    // Missing cached info or a missing member id falls back to an empty member id.
    val info = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?
    val memberId = info?.profile?.memberId
        ?: ""
    return mRepository.getInfo(
        language,
        token,
        sessionId,
        memberId
    )

}
