package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.bean.LoginErrorReq

/**
 * The language is looked up on every call rather than taken from request.
 */
suspend fun WalletViewModel.loggingErrorForRateAli(request:LoginErrorReq):
        Any? {
    return mRepository.aliLogErrorForRate(getAppLanguage(),request)
}
