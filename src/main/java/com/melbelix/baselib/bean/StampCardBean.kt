package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 *     desc   : 集章卡
 * </pre>
 */
data class StampCardBean(
        @SerializedName("id")
        var id: String,
        @SerializedName("memberId")
        var memberId: String,
        @SerializedName("stampCompletionCount")
        var stampCompletionCount: String,
        @SerializedName("stampCount")
        var stampCount: String
)
