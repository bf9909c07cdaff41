package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage

/**
 * Sends the third-party auth token instead of a stored account token.
 */
suspend fun RegisterViewModel.socialLogin(authLoginToken: String): com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.SocialLoginBean> {
    val language = getAppLanguage()
    return mRepository.socialLogin(language, authLoginToken)
}
