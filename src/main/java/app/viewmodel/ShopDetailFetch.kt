package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

/**
 * Token goes first here, before the language, unlike the other fetches.
 */
suspend fun ShopViewModel3.fetchShopDetail(merchantNo: String): Any? {
    return mRepository.shopDetail(
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        getAppLanguage(),
        merchantNo
    )
}
