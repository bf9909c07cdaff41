/*
 * Uses a bespoke item by id through the repository, sending the app language, a fixed "dynamic"
 * value and the stored account token.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

suspend fun WalletViewModel.useBespoke(bespokeId: String):
        Any? {
    return mRepository.useBespoke(getAppLanguage()
        , "dynamic"
        , bespokeId
        ,SharedPrefsHelper.prefs.getString("user_account_token", ""))
}
