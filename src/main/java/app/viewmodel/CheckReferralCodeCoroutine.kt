/*
 * Runs one referral-code check as a suspend function on a CoroutineScope and returns the
 * repository's BaseResponse as is.
 */
package app.viewmodel

import com.melbelix.baselib.bean.VerifyReferralCodeReq
import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.VerifyReferralCodeResp

class CheckReferralCodeCoroutine(
    private val `$this`: AlraLorViewModel2,
    private val referralRequest: VerifyReferralCodeReq,
    continuation: Any?,
) : suspend (CoroutineScope) -> BaseResponse<VerifyReferralCodeResp> {
    /**
     * Unlike most calls here, this one sends only the current app language and the request, with
     * no stored account token.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<VerifyReferralCodeResp> =
            `$this`.mRepository.checkReferralCode(getAppLanguage(), referralRequest)
}
