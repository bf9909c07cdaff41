package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.bean.RegisterAccountRequestBean

/**
 * The request language comes from getAppLanguage() on each call, not from bean.
 */
suspend fun RegisterViewModel3.registerAccount(bean:RegisterAccountRequestBean):
        Any? {
    return mRepository.registerAccount(getAppLanguage(),bean)
}
