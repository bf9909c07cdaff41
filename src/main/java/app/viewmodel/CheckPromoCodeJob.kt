package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.bean.PromoCodeReq

/**
 * No token is sent; only the language and the promo request reach the repository.
 */
suspend fun AlraLorViewModel2.checkPromoCodeJob(
    promoCodeReq: PromoCodeReq
) =
    mRepository.checkPromoCode(getAppLanguage(), promoCodeReq)
