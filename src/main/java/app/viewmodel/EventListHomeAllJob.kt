/*
 * Runs the home event list request as a suspend job; invoke ignores its scope and calls the
 * extension, which passes the language first and then the stored account token, or an empty
 * default.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.event.EventListBean

suspend fun EventViewModel.eventListHomeAllJob() =
    mRepository.eventListHomeAll(
        getAppLanguage(),
        SharedPrefsHelper.prefs.getString("user_account_token", "")
    )

class EventListHomeAllJob(private val viewModel: EventViewModel, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<EventListBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<EventListBean> = viewModel.eventListHomeAllJob()
}
