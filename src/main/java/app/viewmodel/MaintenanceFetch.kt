/*
 * Runs the repository's maintanance call as a suspend block taking a CoroutineScope, and sends the
 * app language and the stored token.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.MaintananceBean
import com.melbelix.baselib.network.BaseResponse
import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope

class MaintenanceFetch(private val ct: PickListViewModel) : suspend (CoroutineScope) -> BaseResponse<MaintananceBean> {
override suspend fun invoke(scope: CoroutineScope): BaseResponse<MaintananceBean> {
    val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    val languageString = getAppLanguage()
    // The token must be non-null here, or the call throws before it reaches the repository.
    return ct.mRepository.maintanance(languageString, token!!)
}
}
