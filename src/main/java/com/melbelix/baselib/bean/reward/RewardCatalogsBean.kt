/*
 * Gson target for a catalog response: an integer count plus a list of reward items.
 */
package com.melbelix.baselib.bean.reward

import com.google.gson.annotations.SerializedName

data class RewardCatalogsBean(
    @SerializedName("count")
    var count: Int,
    @SerializedName("result")
    var result: List<RewardsItemBean>,
)
