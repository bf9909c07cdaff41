/*
 * One value/label pair, read by Gson, listed inside RejectionReasonBean.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class RejectionReason(
    @SerializedName("value") var value:String,
    @SerializedName("label") var label:String
)
