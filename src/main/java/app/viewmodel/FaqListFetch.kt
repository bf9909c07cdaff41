package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage

/**
 * This needs no token. Only the language and type vary per call.
 */
suspend fun faqListFetch(ct: FaqViewModel, type: String): Any? {
    val languageString = getAppLanguage()
    return ct.mRepository.getFaqList(
        languageString,
        type,
        "HKL"
    )
}
