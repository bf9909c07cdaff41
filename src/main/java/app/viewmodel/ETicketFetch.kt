/*
 * Calls the wallet repository's eticket endpoint with the current app language and the stored
 * account token, and returns its raw result.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import app.device.AppHelpersKt.getAppLanguage

suspend fun eticketFetch(ct: WalletViewModel): Any? {
    val languageString = getAppLanguage()
    val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    return ct.mRepository.eticket(
        languageString,
        token
    )
}
