/*
 * Wraps the promo-code check as a suspend job: the extension passes the app language and the
 * request, which may be null, to the repository, and invoke ignores its scope and calls it.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.bean.PromoCodeReq
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.app.bean.PromoCodeBean

suspend fun AlraLorViewModel2.checkPromoCodeJob(
    promoCodeReq: PromoCodeReq?
) =
    mRepository.checkPromoCode(getAppLanguage(), promoCodeReq)

class CheckPromoCodeJob(private val viewModel: AlraLorViewModel2, private val promoCodeReq: PromoCodeReq?) : suspend (CoroutineScope) -> BaseResponse<PromoCodeBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<PromoCodeBean> = viewModel.checkPromoCodeJob(promoCodeReq)
}
