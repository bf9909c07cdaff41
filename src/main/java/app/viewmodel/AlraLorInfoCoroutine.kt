/*
 * Requests the account info for AlraLorViewModel2, sending the app language, the stored token and
 * session id, and the member id from the cached user info; the class wraps that call as a suspend
 * function value whose invoke ignores its scope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.network.BaseResponse
import kotlinx.coroutines.CoroutineScope

suspend fun AlraLorViewModel2.alraLorInfoCoroutine(): BaseResponse<AccountBean> {
    val language = getAppLanguage()
    val token =
        SharedPrefsHelper.prefs.getString("user_account_token", "")
    val sessionId =
        SharedPrefsHelper.prefs.getString("user_sessionId", "")
    // With no cached user info, or no member id in it, an empty member id is sent.
    val info = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?
    val memberId = info?.profile?.memberId
        ?: ""
    return mRepository.getInfo(
        language, token,
        sessionId,
        memberId
    )

}

class AlraLorInfoCoroutine(private val viewModel: AlraLorViewModel2) : suspend (CoroutineScope) -> BaseResponse<AccountBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<AccountBean> = viewModel.alraLorInfoCoroutine()
}
