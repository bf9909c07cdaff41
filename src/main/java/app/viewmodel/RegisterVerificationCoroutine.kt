package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.bean.GeeInfo

suspend fun registerVerificationCoroutine(
    viewModel: RegisterViewModel,
    phoneNumber: String,
    verifyCode: String,
    geeInfo: GeeInfo,
    countryCode: String,
    deviceId: String
): Any? {
    // The app language is read at call time, and the repository result is returned untyped.
    return viewModel.mRepository.verificationStart(
        getAppLanguage(),
        phoneNumber,
        verifyCode,
        geeInfo,
        countryCode,
        deviceId
    )
}
