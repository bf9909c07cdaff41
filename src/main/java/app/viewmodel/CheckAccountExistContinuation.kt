/*
 * Asks the repository whether an account of a given type exists, sending the current app language
 * but no token. CheckAccountExistContinuation wraps that call as a suspend function of a
 * CoroutineScope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.network.Message
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.CheckAccountExistBean

suspend fun RegisterViewModel6.checkAccountExist(account: String, type: String): com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.CheckAccountExistBean> {
    val language = getAppLanguage()
    return mRepository.checkAccountExist(language, account, type)
}

/**
 * Each invoke makes a fresh request with the account and type captured at construction.
 */
class CheckAccountExistContinuation(private val viewModel: RegisterViewModel6, private val account: String, private val type: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<CheckAccountExistBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<CheckAccountExistBean> = viewModel.checkAccountExist(account, type)
}
