package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.bean.GeeInfo

/**
 * The language goes first and the rest follow in parameter order. No account token is sent.
 */
suspend fun VerificationViewModel.startVerification(
    username: String,
    verificationType: String,
    geeInfo: GeeInfo,
    areaCode: String,
    mobile: String
): Any? {
    return mRepository.verificationStart(
        getAppLanguage(),
        username,
        verificationType,
        geeInfo,
        areaCode,
        mobile
    )
}
