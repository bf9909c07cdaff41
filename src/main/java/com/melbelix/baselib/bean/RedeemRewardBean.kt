/*
 * Redemption record holding quantity, type and id, plus tenant fields that may be null.
 */
package com.melbelix.baselib.bean

data class RedeemRewardBean(
    var quantity: Int,
    var type: String,
    var id: String,
    var tenantId: String?,
    var tenantName: String?
)
