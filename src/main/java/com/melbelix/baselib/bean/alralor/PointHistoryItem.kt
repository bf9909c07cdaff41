/*
 * Gson maps one point history entry; fields typed nullable, such as region, rewardTitle or
 * tenantName, are the ones the code expects may be absent.
 */
package com.melbelix.baselib.bean.alralor

import com.google.gson.annotations.SerializedName

/**
 * Points parse as a Float, so fractional values are kept; date stays a raw String.
 */
data class PointHistoryItem(
    @SerializedName("pointHistoryId")
    var pointHistoryId: String,

    @SerializedName("sfId")
    var sfId: String,

    @SerializedName("region")
    var region: String?,

    @SerializedName("rewardId")
    var rewardId: String,

    @SerializedName("date")
    var date: String,

    @SerializedName("activity")
    var activity: String,

    @SerializedName("rewardTitle")
    var rewardTitle: String?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("points")
    var points: Float,

    @SerializedName("shoppingMall")
    var shoppingMall: String?,

    @SerializedName("tenantName")
    var tenantName: String?,

    @SerializedName("tenantId")
    var tenantId: String?

)
