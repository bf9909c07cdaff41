package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage

class ForgetPwdVerificationCheck(
    val viewModel: VerificationViewModel,
    val mobile:String,
    val code:String,
    val requestId:String
) {
    /**
     * Passes the same fixed "sms" and true arguments as the registration verification check.
     */
    suspend operator fun invoke() = viewModel.mRepository.verificationCheck(getAppLanguage(), "sms", mobile, code, requestId, true)
}
