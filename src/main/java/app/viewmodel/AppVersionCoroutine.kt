package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper

class AppVersionCoroutine(
    private val `$this`: MainViewModel,
    private val version: String,
) {
    /**
     * Unlike most calls here, no app language is sent: only version and token.
     */
    public suspend operator fun invoke(): Any? =
            `$this`.mRepository.appversion(version, SharedPrefsHelper.prefs.getString("user_account_token", ""))
}
