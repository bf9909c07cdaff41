/*
 * Holds a label and value with a checked flag, read from JSON by Gson.
 */
package com.melbelix.baselib.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SubCategory(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("isCheck")
    var isCheck: Boolean
) : Serializable
