/*
 * A plain label and value pair that Gson fills from matching JSON keys.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class TagBean(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String
)
