package com.melbelix.baselib.bean.reward

import json.JsonFieldName

/**
 * count is mapped from its own JSON field, separately from the result list.
 */
data class RewardCatalogsBean(
    @JsonFieldName("count")
    var count: Int,
    @JsonFieldName("result")
    var result: List<RewardsItemBean>,
)
