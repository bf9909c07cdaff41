package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

class WalletRebateRatioFetch(
    val viewModel: WalletViewModel
) {
    /**
     * The "dynamic" argument is fixed; the token is read fresh on every call.
     */
    suspend operator fun invoke() = viewModel.mRepository.getRebateRatio(getAppLanguage(), "dynamic", SharedPrefsHelper.prefs.getString("user_account_token", ""))
}
