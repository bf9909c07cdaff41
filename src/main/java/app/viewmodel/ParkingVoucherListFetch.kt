/*
 * Fetches the parking voucher catalogue for the car parking view model, passing the language, the
 * stored token and fixed query values. The class wraps the call as a suspend block taking a
 * CoroutineScope.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.reward.RewardCatalogsBean

suspend fun parkingVoucherListFetch(ct: CarParkingViewModel): BaseResponse<RewardCatalogsBean> {
    val languageString = getAppLanguage()
    val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    // The four literal arguments never change, so each call sends the same query.
    return ct.mRepository.getParkingVoucherList(
        languageString,
        100,
        "Published",
        "reward",
        "ParkingVoucher",
        token
    )
}

class ParkingVoucherListFetch(private val ct: CarParkingViewModel, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<RewardCatalogsBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<RewardCatalogsBean> = parkingVoucherListFetch(ct)
}
