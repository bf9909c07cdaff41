/*
 * Fetches the FAQ list of one type, with the app language and a fixed code as the third argument.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.FaqListBean

suspend fun faqListFetch(ct: FaqViewModel, type: String): BaseResponse<FaqListBean> {
    val languageString = getAppLanguage()
    return ct.mRepository.getFaqList(
        languageString,
        type,
        "HKL"
    )
}

/**
 * Wraps faqListFetch as a suspend function taking a CoroutineScope, so it fits where such a block
 * is expected.
 */
class FaqListFetch(private val ct: FaqViewModel, private val type: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<FaqListBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<FaqListBean> = faqListFetch(ct, type)
}
