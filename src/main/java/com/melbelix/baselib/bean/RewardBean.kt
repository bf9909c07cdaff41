/*
 * Gson-mapped reward with id, title, content, image URL and points, the points kept as a String.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so Java object streams can write it.
 */
data class RewardBean(
    @SerializedName("rewardId") var rewardId: String,
    @SerializedName("rewardTitle") var rewardTitle: String,
    @SerializedName("rewardContent") var rewardContent: String,
    @SerializedName("imgUrl") var imgUrl: String,
    @SerializedName("points") var points: String
): Serializable
