/*
 * Fetches parking vacancies from the repository using the app language and the stored account
 * token, which is empty when none is saved.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

suspend fun parkingLocationCoroutine(
    viewModel: CarParkingViewModel,
) = viewModel.mRepository.parkingVacancies(
    getAppLanguage(),
    SharedPrefsHelper.prefs.getString("user_account_token", ""),
)
