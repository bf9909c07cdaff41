/*
 * Registers an account by sending a RegisterAccountRequestBean and the current app language to the
 * repository, and exposes that call as a suspend function object over a CoroutineScope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.bean.RegisterAccountRequestBean
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.AccountBean

suspend fun RegisterAccountViewModel.registerAccount(bean:RegisterAccountRequestBean):
        BaseResponse<AccountBean> {
    return mRepository.registerAccount(getAppLanguage(),bean)
}

/**
 * Holds the request bean, so invoking it later sends that same bean.
 */
class RegisterAccountContinuation(private val viewModel: RegisterAccountViewModel, private val bean: RegisterAccountRequestBean, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<AccountBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<AccountBean> = viewModel.registerAccount(bean)
}
