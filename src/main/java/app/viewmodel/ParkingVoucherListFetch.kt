package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import app.device.AppHelpersKt.getAppLanguage

/**
 * A missing saved token is sent as an empty string. The other arguments are fixed query values.
 */
suspend fun parkingVoucherListFetch(ct: CarParkingViewModel): Any? {
    val languageString = getAppLanguage()
    val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    return ct.mRepository.getParkingVoucherList(
        languageString,
        100,
        "Published",
        "reward",
        "ParkingVoucher",
        token
    )
}
