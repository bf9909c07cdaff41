/*
 * Gson-mapped label and value string pair, both read from JSON.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class GenderBean(
    @SerializedName("label")
    var label: String,

    @SerializedName("value")
    var value: String
)
