/*
 * Starts a verification through the view model's repository using the username, verification type,
 * GeeInfo, area code and mobile number. The class binds all five values so the request can run
 * later given a coroutine scope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.bean.GeeInfo
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.VerificationBean

suspend fun VerificationViewModel.startVerification(
    username: String,
    verificationType: String,
    geeInfo: GeeInfo,
    areaCode: String,
    mobile: String
): BaseResponse<VerificationBean> {
    // No stored account token is read here; only the app language is added to the caller's values,
    // and it is passed first.
    return mRepository.verificationStart(
        getAppLanguage(),
        username,
        verificationType,
        geeInfo,
        areaCode,
        mobile
    )
}

/**
 * Every bound value is non-null and passed in the same order as the extension function's
 * parameters.
 */
class VerificationStartFetch(private val viewModel: VerificationViewModel, private val username: String, private val verificationType: String, private val geeInfo: GeeInfo, private val areaCode: String, private val mobile: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<VerificationBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<VerificationBean> = viewModel.startVerification(username, verificationType, geeInfo, areaCode, mobile)
}
