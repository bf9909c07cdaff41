/*
 * Fetches an event's details by id, sending the app language and the stored account token, with an
 * empty string as the default token. EventDetailContinuation wraps the call so it can run as a
 * suspend block over a CoroutineScope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.network.Message
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.event.EventDetailData

suspend fun EventViewModel.eventDetail(id: String): com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.event.EventDetailData> {
    val mLang = getAppLanguage()
    val authorization = SharedPrefsHelper.prefs.getString("user_account_token", "")
    val result = mRepository.eventDetail(mLang, authorization, id)
    return result
}

/**
 * Each invoke issues a new request for the id captured at construction.
 */
class EventDetailContinuation(private val viewModel: EventViewModel, private val id: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<EventDetailData> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<EventDetailData> = viewModel.eventDetail(id)
}
