package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage

/**
 * autCode is passed as the pwd argument of socialLoginWx.
 */
suspend fun RegisterViewModel6.socialLoginWxCoroutine(
    autCode: String,
) = mRepository.socialLoginWx(language = getAppLanguage(), pwd = autCode)
