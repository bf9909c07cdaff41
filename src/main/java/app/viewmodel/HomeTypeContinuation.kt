/*
 * Fetches home content for a given type, passing the stored account token before the app language,
 * unlike most repository calls here.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

suspend fun HomeViewModel.getHomeType(type: String): com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.HomeTypeBean> {
    val authorization = SharedPrefsHelper.prefs.getString("user_account_token", "")
    val mLang = getAppLanguage()
    val result = mRepository.getHomeType(authorization, mLang, type)
    return result
}
