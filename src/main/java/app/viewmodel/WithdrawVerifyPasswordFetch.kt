/*
 * Checks a withdrawal password by wrapping it in a request object and sending it, with the app
 * language and the stored token, to the repository. The class offers the same call as a suspend
 * block taking a CoroutineScope.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.WithdrawVerifyPwdReq
import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse

suspend fun withdrawVerifyPasswordFetch(password: String, ct: ProfileCodeViewModel): BaseResponse<String> {
    val req = WithdrawVerifyPwdReq(password)
    val languageString = getAppLanguage()
    val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    return ct.mRepository.withdrawVerifyPassword(languageString, token, req)
}

class WithdrawVerifyPasswordFetch(private val password: String, private val ct: ProfileCodeViewModel, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<String> = withdrawVerifyPasswordFetch(password, ct)
}
