/*
 * Wraps one verification-code check as a suspend function that a caller runs in a coroutine scope,
 * using the mobile number, code and requestId.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.VerificationBean

class ForgetPwdVerificationCheck(
    val viewModel: VerificationViewModel,
    val mobile:String,
    val code:String,
    val requestId:String,
    continuation: Any?
) : suspend (CoroutineScope) -> BaseResponse<VerificationBean> {
    /**
     * The channel is fixed to "sms" and the last flag to true, and no account token is sent.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<VerificationBean> = viewModel.mRepository.verificationCheck(getAppLanguage(), "sms", mobile, code, requestId, true)
}
