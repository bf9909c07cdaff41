package app.viewmodel

import com.melbelix.baselib.bean.VerificationCheckRequest
import app.device.AppHelpersKt.getAppLanguage

class ResetPwdCoroutine(
    private val `$this`: RegisterViewModel7,
    private val mobile: String,
    private val code: String,
    private val request: VerificationCheckRequest,
) {
    /**
     * Sends no account token; the reset is keyed only by mobile, code and request.
     */
    public suspend operator fun invoke(): Any? = `$this`.mRepository.resetPwd(getAppLanguage(),
            mobile, code, request)
}
