package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

/**
 * Sends the stored account token, or an empty string when none is saved.
 */
suspend fun ProfileCodeViewModel.getProfileCardPrivilege(cardId: String): com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.ProfileCardPrivilegeBean> {
    val language = getAppLanguage()
    val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    return mRepository.getProfileCardPrivilege(language, token, cardId)
}
