/*
 * A label and value pair that Gson reads from matching JSON keys.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class TitleBean(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String
)
