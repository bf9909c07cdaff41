/*
 * Gson-mapped label and value pair for one occupation option.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class Occupation(

    @SerializedName("label")
    var label: String,

    @SerializedName("value")
    var value: String
) {

}
