package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

/**
 * Always asks for page 1, with writeOffCode, fullAddress and mobile left empty.
 */
suspend fun ShopViewModel5.shopListCoroutine() =
    mRepository.shopList(
        token = SharedPrefsHelper.prefs.getString("user_account_token", ""),
        language = getAppLanguage(),
        writeOffCode = "",
        fullAddress = "",
        mobile = "",
        page = 1
    )
