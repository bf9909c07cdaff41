/*
 * Performs one password reset as a suspend function on a CoroutineScope. It forwards the mobile
 * number, code and verification request to the repository and returns its DataToken response.
 */
package app.viewmodel

import com.melbelix.baselib.bean.VerificationCheckRequest
import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.DataToken

class ResetPwdCoroutine(
    private val `$this`: ResetPasswordViewModel,
    private val mobile: String,
    private val code: String,
    private val request: VerificationCheckRequest,
    continuation: Any?,
) : suspend (CoroutineScope) -> BaseResponse<DataToken> {
    /**
     * No stored account token is read, so only the language and the given values are sent.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<DataToken> = `$this`.mRepository.resetPwd(getAppLanguage(),
            mobile, code, request)
}
