/*
 * Wraps a terms-and-conditions fetch as a suspend function that a caller runs in a coroutine
 * scope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.TucBean

class TncFetch(
    val viewModel: TncViewModel,
    continuation: Any?
) : suspend (CoroutineScope) -> BaseResponse<TucBean> {
    /**
     * No account token is read; the second argument is passed empty and the content type is fixed.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<TucBean> = viewModel.mRepository.getTnc(getAppLanguage(), "", "terms_and_conditions")
}
