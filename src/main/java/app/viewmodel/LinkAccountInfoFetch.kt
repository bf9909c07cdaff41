/*
 * Loads account info for the saved member. It reads the app language, the stored token, the stored
 * session id and the member id in turn, then sends them to the repository's getInfo call. The
 * class exposes the same fetch as a suspend block taking a CoroutineScope.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse

suspend fun linkAccountInfoFetch(ct: ProfileCodeViewModel2): BaseResponse<AccountBean> {
    val languageString = getAppLanguage()
    val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    val sid = SharedPrefsHelper.prefs.getString("user_sessionId", "")
    val accountBean = SharedPrefsHelper.loadValue(
        AccountBean::class.java, "user_info"
    )
    // The member id is empty when no account or profile is saved.
    val mid = accountBean?.profile?.memberId ?: ""
    return ct.mRepository.getInfo(
        languageString,
        token,
        sid,
        mid
    )
}

class LinkAccountInfoFetch(private val ct: ProfileCodeViewModel2) : suspend (CoroutineScope) -> BaseResponse<AccountBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<AccountBean> = linkAccountInfoFetch(ct)
}
