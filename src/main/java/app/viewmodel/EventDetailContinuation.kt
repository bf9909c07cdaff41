package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.network.Message

/**
 * The repository takes language, then token, then event id.
 */
suspend fun EventViewModel.eventDetail(id: String): com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.event.EventDetailData> {
    val mLang = getAppLanguage()
    val authorization = SharedPrefsHelper.prefs.getString("user_account_token", "")
    val result = mRepository.eventDetail(mLang, authorization, id)
    return result
}
