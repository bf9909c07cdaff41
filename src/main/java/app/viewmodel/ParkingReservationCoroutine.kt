/*
 * Loads parking reservations between two dates after a fixed pause and returns the repository
 * result untyped.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.delay

class ParkingReservationCoroutine(
    private val startDate: String,
    private val endDate: String,
    private val `$this`: CarParkingViewModel,
) {
    public suspend operator fun invoke(): Any? {
        // Suspends for one second before the request without blocking the thread, and cancelling
        // the coroutine stops it here.
        delay(1000)
        return `$this`.mRepository.getParkingReservationData(getAppLanguage(),
                SharedPrefsHelper.prefs.getString("user_account_token", ""), 100, null,
                startDate, endDate)
    }
}
