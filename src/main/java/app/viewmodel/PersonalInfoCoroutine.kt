/*
 * Requests the account info for ProfileCodeViewModel from the app language, the stored token and
 * session id, and the cached member id; PersonalInfoCoroutine exposes this as a suspend function
 * value whose invoke ignores its scope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.network.BaseResponse
import kotlinx.coroutines.CoroutineScope

suspend fun ProfileCodeViewModel.personalInfoCoroutine(): BaseResponse<AccountBean> {
    val language = getAppLanguage()
    val token =
        SharedPrefsHelper.prefs.getString("user_account_token", "")
    val sessionId =
        SharedPrefsHelper.prefs.getString("user_sessionId", "")
    // A null load stays null through the cast; then, as with a missing member id, an empty member
    // id is sent.
    val info = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?
    val memberId = info?.profile?.memberId
        ?: ""
    return mRepository.getInfo(
        language = language, token = token,
        sessionId = sessionId,
        memberId = memberId
    )

}

class PersonalInfoCoroutine(private val viewModel: ProfileCodeViewModel, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<AccountBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<AccountBean> = viewModel.personalInfoCoroutine()
}
