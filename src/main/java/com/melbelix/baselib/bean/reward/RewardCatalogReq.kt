/*
 * Reward catalog query parameters, held as strings; count, category and both point bounds are
 * nullable.
 */
package com.melbelix.baselib.bean.reward

data class RewardCatalogReq(
    var lang: String,
    var memberId: String,
    var count: String?,
    var status: String,
    var type: String,
    var category: String?,
    var minPoints: String?,   //最小积分
    var maxPoints: String?   //最大积分

)
