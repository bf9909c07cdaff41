package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import app.device.AppHelpersKt.getAppLanguage

/**
 * Each missing saved value, whether token, session, account or profile, is sent as an empty
 * string.
 */
suspend fun linkAccountInfoFetch(ct: ProfileCodeViewModel2): Any? {
    val languageString = getAppLanguage()
    val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    val sid = SharedPrefsHelper.prefs.getString("user_sessionId", "")
    val accountBean = SharedPrefsHelper.loadValue(
        AccountBean::class.java, "user_info"
    )
    val mid = accountBean?.profile?.memberId ?: ""
    return ct.mRepository.getInfo(
        languageString,
        token,
        sid,
        mid
    )
}
