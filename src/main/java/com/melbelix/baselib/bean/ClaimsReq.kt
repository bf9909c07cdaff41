/*
 * Groups a memberId with its list of RedeemRewardBean claim details.
 */
package com.melbelix.baselib.bean

data class ClaimsReq(
    var memberId: String,
    var claimDetails: List<RedeemRewardBean>

)
