package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, and value stays a String.
 */
data class BirthMonthBean(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String,
)
