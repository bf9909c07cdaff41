package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.parking.ReservationsReq

/***
 * 停车预约
 */
suspend fun CarParkingViewModel.createReservationCoroutine(
    parkingId: Int,
    startTime: String,
    endTime: String,
    plate: String
) = mRepository.createReservation(
    getAppLanguage(),
    SharedPrefsHelper.prefs.getString("user_account_token", ""),
    ReservationsReq(
        parkingLocationId = parkingId,
        validFrom = startTime,
        memberTier = endTime,
        LPN = plate
    )
)
