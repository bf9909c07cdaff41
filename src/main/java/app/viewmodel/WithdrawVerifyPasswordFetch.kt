package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.WithdrawVerifyPwdReq
import app.device.AppHelpersKt.getAppLanguage

/**
 * A missing saved token is sent as an empty string along with the password request.
 */
suspend fun withdrawVerifyPasswordFetch(password: String, ct: ProfileCodeViewModel): Any? {
    val req = WithdrawVerifyPwdReq(password)
    val languageString = getAppLanguage()
    val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    return ct.mRepository.withdrawVerifyPassword(languageString, token, req)
}
