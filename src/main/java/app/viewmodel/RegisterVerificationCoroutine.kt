/*
 * Starts verification during registration by passing the app language, phone number, verify code,
 * GeeInfo, country code and device id to the repository's verificationStart, then returns its
 * response. Unlike the other calls here, it sends no stored account token.
 * RegisterVerificationCoroutine keeps all the arguments and replays the call as a suspend block,
 * ignoring the scope and continuation.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.bean.GeeInfo
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.VerificationBean

suspend fun registerVerificationCoroutine(
    viewModel: RegisterViewModel,
    phoneNumber: String,
    verifyCode: String,
    geeInfo: GeeInfo,
    countryCode: String,
    deviceId: String
): BaseResponse<VerificationBean> {
    return viewModel.mRepository.verificationStart(
        getAppLanguage(),
        phoneNumber,
        verifyCode,
        geeInfo,
        countryCode,
        deviceId
    )
}

class RegisterVerificationCoroutine(private val viewModel: RegisterViewModel, private val phoneNumber: String, private val verifyCode: String, private val geeInfo: GeeInfo, private val countryCode: String, private val deviceId: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<VerificationBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<VerificationBean> = registerVerificationCoroutine(viewModel, phoneNumber, verifyCode, geeInfo, countryCode, deviceId)
}
