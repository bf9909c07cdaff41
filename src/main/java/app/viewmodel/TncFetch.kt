package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage

class TncFetch(
    val viewModel: TncViewModel
) {
    /**
     * No stored token is read; both arguments after the language are fixed constants.
     */
    suspend operator fun invoke() = viewModel.mRepository.getTnc(getAppLanguage(), "", "terms_and_conditions")
}
