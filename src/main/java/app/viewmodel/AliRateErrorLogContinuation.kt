/*
 * Forwards a LoginErrorReq to the repository's rate error call along with the app language, and
 * wraps that call as a suspend function object over a CoroutineScope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.bean.LoginErrorReq
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse

suspend fun WalletViewModel2.loggingErrorForRateAli(request:LoginErrorReq):
        BaseResponse<String> {
    return mRepository.aliLogErrorForRate(getAppLanguage(),request)
}

/**
 * Keeps the view model and request so that invoking it sends that same request.
 */
class AliRateErrorLogContinuation(private val viewModel: WalletViewModel2, private val request: LoginErrorReq, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<String> = viewModel.loggingErrorForRateAli(request)
}
