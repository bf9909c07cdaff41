package com.melbelix.baselib.bean

import m9.SerializedName

/**
 * value is held as a String, so any numeric use needs parsing first.
 */
data class AgeRangeBean(
    @SerializedName("label")
    var label: String, @SerializedName("value")
    var value: String
)
