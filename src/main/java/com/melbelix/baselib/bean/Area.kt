/*
 * Gson-mapped label and value strings, read from JSON keys of the same names.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String
)
