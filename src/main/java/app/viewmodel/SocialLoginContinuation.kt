/*
 * Signs in with a social auth login token, sending only that token and the app language, with no
 * stored account token read. SocialLoginContinuation exposes the call as a suspend block over a
 * CoroutineScope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.SocialLoginBean

suspend fun RegisterViewModel6.socialLogin(authLoginToken: String): com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.SocialLoginBean> {
    val language = getAppLanguage()
    return mRepository.socialLogin(language, authLoginToken)
}

class SocialLoginContinuation(private val viewModel: RegisterViewModel6, private val authLoginToken: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<SocialLoginBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<SocialLoginBean> = viewModel.socialLogin(authLoginToken)
}
