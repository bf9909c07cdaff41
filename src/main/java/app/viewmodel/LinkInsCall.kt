package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

class LinkInsCall(
    val insCode:String,
    val viewModel: LinkAccountViewModel
) {
    /**
     * If no token is stored, the call still goes out with the default.
     */
    suspend operator fun invoke() = viewModel.mRepository.linkIns(getAppLanguage(), SharedPrefsHelper.preferences.getString("user_account_token", ""),insCode)
}
