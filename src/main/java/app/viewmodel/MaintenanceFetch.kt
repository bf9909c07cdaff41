package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import device.getAppLanguage

suspend fun maintenanceFetch(ct: MainViewModel): Any? {
    val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    val languageString = getAppLanguage()
    // A missing saved token is read as the empty-string default before !! is applied.
    return ct.mRepository.maintanance(languageString, token!!)
}
