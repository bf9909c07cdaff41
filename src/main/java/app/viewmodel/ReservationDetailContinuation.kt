package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

suspend fun CarParkingViewModel.reservationDetail(reservationId: String):
        Any? {
    // If no token is stored, it is sent as an empty string rather than null.
    return mRepository.reservationDetail(getAppLanguage(),SharedPrefsHelper.prefs.getString("user_account_token", ""),reservationId)
}
