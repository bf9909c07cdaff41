/*
 * Sends an appeal for appealId with the app language and the stored account token, passes the
 * response to onResult, and then dismisses the view model's loading UI. AlraLorAppealCoroutine
 * keeps the arguments and runs the same call as a suspend block, ignoring its scope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import app.alralor.detail.ResponseHandler
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AppealReq
import com.melbelix.baselib.network.FatApiService
import kotlinx.coroutines.CoroutineScope

suspend fun alraLorAppealCoroutine(
    appealId: String,
    request: AppealReq,
    onResult: ResponseHandler, viewModel: AlraLorViewModel
) {
    try {
        val lang = getAppLanguage()
        val accountToken = SharedPrefsHelper.prefs.getString("user_account_token", "")
        val response = FatApiService.INSTANCE.appeal(lang, appealId, request, accountToken)
        onResult(response)
        viewModel.uiHelper.dismiss()
    } catch (e: Exception) {
        // On any exception, including one thrown by onResult, the response handling is skipped or
        // cut short, but the loading UI is still dismissed.
        viewModel.uiHelper.dismiss()
    }
}

/** The appeal request as the block the appeal form's binding launches. */
class AlraLorAppealCoroutine(
    private val appealId: String,
    private val request: AppealReq,
    private val onResult: ResponseHandler,
    private val viewModel: AlraLorViewModel,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        alraLorAppealCoroutine(appealId, request, onResult, viewModel)
}
