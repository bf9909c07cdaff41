/*
 * Passes autCode to socialLoginWx as its pwd argument, along with the app language;
 * SocialLoginWxCoroutine keeps autCode and sends it on every invoke.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.SocialLoginBean

suspend fun RegisterViewModel6.socialLoginWxCoroutine(
    autCode: String,
) = mRepository.socialLoginWx(language = getAppLanguage(), pwd = autCode)

class SocialLoginWxCoroutine(private val viewModel: RegisterViewModel6, private val autCode: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<SocialLoginBean> {
    // The scope passed to invoke is ignored.
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<SocialLoginBean> = viewModel.socialLoginWxCoroutine(autCode)
}
