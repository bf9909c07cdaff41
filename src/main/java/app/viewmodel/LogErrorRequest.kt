/*
 * Sends a login error record through the wallet view model's repository, tagged with the current
 * app language. The class holds the request so it can run later as a suspend function whose scope
 * argument is ignored.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.bean.LoginErrorReq
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse

suspend fun WalletViewModel2.logError(req: LoginErrorReq): BaseResponse<String> {
    return mRepository.logError(getAppLanguage(), req)
}

class LogErrorRequest(private val viewModel: WalletViewModel2, private val req: LoginErrorReq, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<String> = viewModel.logError(req)
}
