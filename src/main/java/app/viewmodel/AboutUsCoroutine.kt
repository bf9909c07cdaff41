package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage

/***
 * 关于我们
 */
suspend fun AboutUsViewModel.aboutUsCoroutine() =
    mRepository.aboutUs(language = getAppLanguage())
