/*
 * Fetches the about-us content in the app language through the view model's repository, and also
 * offers that call as a suspend function value.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.AboutUsBean

/***
 * 关于我们
 */
suspend fun AboutUsViewModel.aboutUsCoroutine() =
    mRepository.aboutUs(language = getAppLanguage())

class AboutUsCoroutine(private val viewModel: AboutUsViewModel, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<AboutUsBean> {
    // The scope argument goes unused.
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<AboutUsBean> = viewModel.aboutUsCoroutine()
}
