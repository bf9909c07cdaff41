package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.google.gson.JsonObject

/**
 * This is the suspending form of HomeViewModel.updateInfo. A missing token or memberId is sent as
 * an empty string rather than failing.
 */
suspend fun ProfileCodeViewModel.updateInfoJob(
    updateInfo: JsonObject
) =
    mRepository.updateInfo(
        lang = getAppLanguage(),
        token = SharedPrefsHelper.prefs.getString("user_account_token", ""),
        memberId = (SharedPrefsHelper.loadValue(
            AccountBean::class.java,
            "user_info"
        ))?.profile?.memberId ?: "",
        mobileUpdate = updateInfo
    )
