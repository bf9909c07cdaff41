/*
 * Packages the dine detail request as a suspend job whose invoke ignores its scope and calls the
 * extension.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.DineDetail

/**
 * The stored account token, or an empty default when absent, goes before the language, then the
 * merchant code.
 */
suspend fun DineDetailViewModel.dineDetailJob(
    merchantCode: String
) =
    mRepository.dineDetail(
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        getAppLanguage(),
        merchantCode,
    )

class DineDetailJob(private val viewModel: DineDetailViewModel, private val merchantCode: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<DineDetail> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<DineDetail> = viewModel.dineDetailJob(merchantCode)
}
