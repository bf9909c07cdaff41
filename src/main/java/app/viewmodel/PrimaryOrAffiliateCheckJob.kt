package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

/**
 * The token is read from prefs on every call; an empty string is sent when none is stored.
 */
suspend fun ProfileCodeViewModel.primaryOrAffiliateCheckJob() =
    mRepository.primaryOrAffiliateCheck(
        lang = getAppLanguage(),
        token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    )
