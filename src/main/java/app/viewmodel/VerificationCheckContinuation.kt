package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage

suspend fun RegisterViewModel5.verificationCheck(
    phoneNumber: String, code: String, ticket: String
): com.melbelix.baselib.network.Message<VerificationCheckBean> {
    // Always verifies over the "sms" channel. No stored token is read.
    return mRepository.verificationCheck(getAppLanguage(), "sms", phoneNumber, code, ticket, true)
}
