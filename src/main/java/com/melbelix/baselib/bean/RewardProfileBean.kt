/*
 * Holds a member's reward tier, points, year-to-date spending and point balances, parsed by Gson
 * from matching JSON keys.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this class also needs PointBalance to be Serializable.
 */
data class RewardProfileBean(

    @SerializedName("tier")
    var tier: String,

    @SerializedName("points")
    var points: String,

    @SerializedName("ytdSpending")
    var ytdSpending: String,

    @SerializedName("tierLastUpdateDate")
    var tierLastUpdateDate: String,

    @SerializedName("pointBalance")
    var pointBalance: List<PointBalance>?,

    ) : Serializable
