/*
 * One language option, a label and value pair parsed by Gson.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class LanguagePreference(
    @field:SerializedName("label")
    var label: String,
    @field:SerializedName("value")
    var value: String
)
