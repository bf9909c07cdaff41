package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage

class RegisterVerificationCheck(
    val viewModel: RegisterViewModel,
    val mobile:String,
    val code:String,
    val requestId:String
) {
    /**
     * The "sms" and true arguments are fixed; invoke suspends, so call it from a coroutine.
     */
    suspend operator fun invoke() = viewModel.mRepository.verificationCheck(getAppLanguage(), "sms", mobile, code, requestId, true)
}
