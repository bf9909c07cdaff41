/*
 * Edits a parking reservation by packing its fields into an EditReservationReq and sending it with
 * the app language and stored account token; the result is returned untyped.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.parking.EditReservationReq

suspend fun CarParkingViewModel.updateReservation(reservationId: String,
                        quantity: Int,
                        startTime: String,
                        endTime: String,
                        carPlate: String,
                        zone: String):
        Any? {
    // Arguments map onto EditReservationReq by position, so their order must match its
    // constructor.
    val editReservationReq = EditReservationReq(reservationId,
            quantity,
            startTime,
            endTime,
            carPlate,
            zone)

    return mRepository.updateReservation(getAppLanguage(),SharedPrefsHelper.prefs.getString("user_account_token", ""),editReservationReq)
}
