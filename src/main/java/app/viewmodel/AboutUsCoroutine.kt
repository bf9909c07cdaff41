package app.viewmodel

import app.device.getAppLanguage

/***
 * 关于我们
 */
suspend fun AboutUsViewModel.aboutUsCoroutine() =
    mRepository.aboutUs(language = getAppLanguage())
