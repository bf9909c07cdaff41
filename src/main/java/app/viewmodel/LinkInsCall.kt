/*
 * Wraps a linkIns request as a suspend function that a caller runs in a coroutine scope, taking
 * only insCode from the caller.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.LinkInsAccountBean

class LinkInsCall(
    val insCode:String,
    val viewModel: ProfileCodeViewModel2
) : suspend (CoroutineScope) -> BaseResponse<LinkInsAccountBean> {
    /**
     * App language and the saved account token are fetched at invocation time, not at
     * construction, so they reflect the state when the call actually runs.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<LinkInsAccountBean> = viewModel.mRepository.linkIns(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""),insCode)
}
