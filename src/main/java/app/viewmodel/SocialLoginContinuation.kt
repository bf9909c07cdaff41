package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage

/**
 * Sends the third-party auth token instead of a stored account token.
 */
suspend fun RegisterViewModel.socialLogin(authLoginToken: String): com.melbelix.baselib.network.Message<LoginBean> {
    val language = getAppLanguage()
    return mRepository.socialLogin(language, authLoginToken)
}
