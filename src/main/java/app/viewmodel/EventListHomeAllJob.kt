package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

/**
 * The stored token is read on every call; a missing token is sent as an empty string.
 */
suspend fun EventViewModel.eventListHomeAllJob() =
    mRepository.eventListHomeAll(
        getAppLanguage(),
        SharedPrefsHelper.prefs.getString("user_account_token", "")
    )
