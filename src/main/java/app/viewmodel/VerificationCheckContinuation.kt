package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage

suspend fun RegisterViewModel5.verificationCheck(
    phoneNumber: String, code: String, ticket: String
): com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.VerificationBean> {
    // Always verifies over the "sms" channel. No stored token is read.
    return mRepository.verificationCheck(getAppLanguage(), "sms", phoneNumber, code, ticket, true)
}
