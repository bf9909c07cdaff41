/*
 * Logs in by phone through LoginViewModel's repository, and packages that call as a suspend
 * function object over a CoroutineScope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.AccountBean

suspend fun LoginViewModel.login(mobileNumber: String,password:String,country:String):
        BaseResponse<AccountBean> {
    // Language goes first and the login type is fixed to "phone"; country is passed after the
    // password.
    return mRepository.login(getAppLanguage(),mobileNumber,password,country,"phone")
}

/**
 * The constructor takes country before mobileNumber, which differs from login's parameter order.
 */
class LoginContinuation(private val viewModel: LoginViewModel, private val country: String, private val mobileNumber: String, private val password: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<AccountBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<AccountBean> = viewModel.login(mobileNumber, password, country)
}
