/*
 * Sends wxCode to the repository's linkWx call with the app language and the stored account token,
 * and returns its BaseResponse. LinkWxCoroutine keeps the code and the view model and runs the
 * same call as a suspend block, ignoring the scope and continuation.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.LinkAccountBean

suspend fun linkWxCoroutine(
    viewModel: ProfileCodeViewModel2,
    wxCode: String,
): BaseResponse<LinkAccountBean> {
    return viewModel.mRepository.linkWx(
        getAppLanguage(),
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        wxCode
    )
}

class LinkWxCoroutine(private val wxCode: String, private val viewModel: ProfileCodeViewModel2, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<LinkAccountBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<LinkAccountBean> = linkWxCoroutine(viewModel, wxCode)
}
