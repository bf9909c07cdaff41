/*
 * Invoking an instance sends reportId and reportContent to the repository's insReport, with the
 * current app language and the account token read from shared preferences.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

class CarParkingInsReport(
    val reportId:String,
    val reportContent: String,
    val viewModel: CarParkingViewModel
) {
    suspend operator fun invoke() = viewModel.mRepository.insReport(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""),reportId,reportContent)
}
