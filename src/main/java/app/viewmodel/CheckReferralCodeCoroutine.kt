package app.viewmodel

import com.melbelix.baselib.bean.VerifyReferralCodeReq
import app.device.AppHelpersKt.getAppLanguage

class CheckReferralCodeCoroutine(
    private val `$this`: AlraLorViewModel,
    private val referralRequest: VerifyReferralCodeReq,
) {
    /**
     * Sends the language but no account token, unlike most calls here.
     */
    public suspend operator fun invoke(): Any? =
            `$this`.mRepository.checkReferralCode(getAppLanguage(), referralRequest)
}
