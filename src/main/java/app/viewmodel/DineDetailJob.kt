package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

/**
 * Arguments are positional: token first, then language, then merchant code.
 */
suspend fun DineViewModel2.dineDetailJob(
    merchantCode: String
) =
    mRepository.dineDetail(
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        getAppLanguage(),
        merchantCode,
    )
