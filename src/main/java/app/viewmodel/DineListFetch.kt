package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

/**
 * Always passes three empty strings and page 1; the token is empty when unset.
 */
suspend fun DineViewModel.fetchDineList(): Any? {
    return mRepository.dineList(
        SharedPrefsHelper.prefs.getString("user_account_token", ""), getAppLanguage(),
        "", "", "", 1
    )
}
