/*
 * Loads the home data, sending the account token only when a non-empty AccountBean is saved under
 * "user_info", and an empty string otherwise. The token is passed first, followed by the app
 * language and the stored session id.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import extensions.ObjectUtils
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean

suspend fun HomeViewModel.getHome(): com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.Home> {
    return mRepository.getHome(
        "${
            if (ObjectUtils.isNotEmpty(
                    SharedPrefsHelper.loadValue(
                        AccountBean::class.java,
                        "user_info"
                    )
                )
            ) {
                SharedPrefsHelper.prefs.getString("user_account_token", "")
            } else {
                ""
            }
        }",
        getAppLanguage(), SharedPrefsHelper.prefs.getString("user_sessionId", "")
    )
}
