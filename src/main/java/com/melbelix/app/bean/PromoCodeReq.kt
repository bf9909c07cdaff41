/*
 * Carries a promo code and its type; memberId defaults to null.
 */
package com.melbelix.app.bean

data class PromoCodeReq(
    var promoCode: String,
    var promoCodeType: String,
    var memberId: String? = null
)
