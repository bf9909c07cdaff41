package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

/**
 * Token is read on each call and is empty when none is saved.
 */
suspend fun PrivilegesViewModel.fetchReferralCode(typeId: String?): Any? {
    return mRepository.requestGetReferralCode(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""),typeId)
}
