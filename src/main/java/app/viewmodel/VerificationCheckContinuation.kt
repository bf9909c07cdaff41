/*
 * Checks an SMS verification code by sending the phone number, code and ticket with the app
 * language, the fixed channel "sms" and a true flag. VerificationCheckContinuation wraps this as a
 * suspend block, and each invoke resends the captured values.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.VerificationBean

suspend fun VerifyPhoneViewModel.verificationCheck(
    phoneNumber: String, code: String, ticket: String
): com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.VerificationBean> {
    return mRepository.verificationCheck(getAppLanguage(), "sms", phoneNumber, code, ticket, true)
}

class VerificationCheckContinuation(private val viewModel: VerifyPhoneViewModel, private val phoneNumber: String, private val code: String, private val ticket: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<VerificationBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<VerificationBean> = viewModel.verificationCheck(phoneNumber, code, ticket)
}
