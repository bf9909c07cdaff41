package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

/**
 * Both fields carry a SerializedName key identical to the property name, and neither is nullable.
 */
data class CategoryEntry(
    @SerializedName("label") var label: String,
    @SerializedName("value") var value: String
)
