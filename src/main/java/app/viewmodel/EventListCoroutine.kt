package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

/***
 * 获取活动列表
 */
suspend fun EventViewModel.eventListCoroutine() =
    mRepository.eventList(
        getAppLanguage(),
        SharedPrefsHelper.prefs.getString("user_account_token", "")
    )
