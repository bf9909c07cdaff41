/*
 * Fetches parking history through the parking view model's repository, using the app language and
 * the stored token, and returns the result untyped.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

suspend fun CarParkingViewModel.fetchParkingHistory(): Any? {
    return mRepository.parkingHistory(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""))
}
