/*
 * Passes a JSON update, with the app language, the stored account token and the saved member id,
 * to the repository's updateInfo call and returns its result.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import app.device.AppHelpersKt.getAppLanguage
import com.google.gson.JsonObject
import app.cache.RvViewModel
import com.melbelix.baselib.network.repository.AlraLorRepository

suspend fun alraLorUpdateInfoFetch(ct: RvViewModel<AlraLorRepository>, update: JsonObject): Any? {
    val languageString = getAppLanguage()
    val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    val accountBean = SharedPrefsHelper.loadValue(
        AccountBean::class.java, "user_info"
    )
    // Without a saved account or profile, an empty member id is sent.
    val mid = accountBean?.profile?.memberId ?: ""
    return ct.mRepository.updateInfo(
        languageString, token, mid, update
    )
}
