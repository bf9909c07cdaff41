/*
 * Mutable label/value pair of Strings, bound by Gson to identically named JSON keys.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class BirthdayBean(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String,
)
