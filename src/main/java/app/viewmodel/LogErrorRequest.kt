package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.bean.LoginErrorReq

/**
 * Sends only the language and the request, with no account token.
 */
suspend fun WalletViewModel.logError(req: LoginErrorReq): Any? {
    return mRepository.logError(getAppLanguage(), req)
}
