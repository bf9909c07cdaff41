package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

class LinkInsCall(
    val insCode:String,
    val viewModel: ProfileCodeViewModel2
) {
    /**
     * If no token is stored, the call still goes out with the default.
     */
    suspend operator fun invoke() = viewModel.mRepository.linkIns(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""),insCode)
}
