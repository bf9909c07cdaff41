/*
 * Loads reservation details by id for CarParkingViewModel with the app language and stored account
 * token, and wraps that call as a suspend function object.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.parking.ReservationsDetailBean

suspend fun CarParkingViewModel.reservationDetail(reservationId: String):
        BaseResponse<List<ReservationsDetailBean>> {
    // The token is read from preferences at call time, so each request sends whatever token is
    // stored at that moment.
    return mRepository.reservationDetail(getAppLanguage(),SharedPrefsHelper.prefs.getString("user_account_token", ""),reservationId)
}

class ReservationDetailContinuation(private val viewModel: CarParkingViewModel, private val reservationId: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<List<ReservationsDetailBean>> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<List<ReservationsDetailBean>> = viewModel.reservationDetail(reservationId)
}
