/*
 * Label and value pair for an age range, bound by Gson.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class AgeRangeBean(
    @SerializedName("label")
    var label: String, @SerializedName("value")
    var value: String
)
