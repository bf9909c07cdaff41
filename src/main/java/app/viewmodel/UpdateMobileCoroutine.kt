/*
 * Sends a mobile update. It reads the saved account, takes its member id, and passes that id with
 * the JSON body, language and token to the repository.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.google.gson.JsonObject
import app.device.AppHelpersKt.getAppLanguage

class UpdateMobileCoroutine(
    private val `$this`: ProfileCodeViewModel,
    private val mobileBody: JsonObject?,
) {
    public suspend operator fun invoke(): Any? {

        val profile = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
        // If the loaded account, its profile or its member id is null, an empty id is sent instead
        // of failing.
        val memberid = profile?.profile?.memberId ?: ""
        return `$this`.mRepository.updateMobile(getAppLanguage(),
                SharedPrefsHelper.prefs.getString("user_account_token", ""),
                memberid, mobileBody)

    }
}
