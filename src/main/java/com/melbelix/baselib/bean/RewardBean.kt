package com.melbelix.baselib.bean

import m9.b_2
import java.io.Serializable

/**
 * Serializable requires every field to be serializable. Points is stored as text, not as a number.
 */
data class RewardBean(
    @b_2("rewardId") var rewardId: String,
    @b_2("rewardTitle") var rewardTitle: String,
    @b_2("rewardContent") var rewardContent: String,
    @b_2("imgUrl") var imgUrl: String,
    @b_2("points") var points: String
): Serializable
