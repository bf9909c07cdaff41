/*
 * Requests the dine list from the view model's repository with the stored account token and the
 * current app language. The class wraps that request as a suspend function of a coroutine scope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.DineList

suspend fun DineViewModel.fetchDineList(): BaseResponse<DineList> {
    // Only the token and language vary between calls, because the last four arguments are fixed.
    return mRepository.dineList(
        SharedPrefsHelper.prefs.getString("user_account_token", ""), getAppLanguage(),
        "", "", "", 1
    )
}

class DineListFetch(private val viewModel: DineViewModel, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<DineList> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<DineList> = viewModel.fetchDineList()
}
