package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

/**
 * Takes the view model as a parameter instead of extending it.
 */
suspend fun fetchMerchants(viewModel: WalletViewModel): Any? {
    return viewModel.mRepository.merchants(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""))
}
