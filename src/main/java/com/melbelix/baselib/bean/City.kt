/*
 * Gson-mapped city label/value pair that also holds its nested Area list.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("label") var label: String,
    @SerializedName("value") var value: String,
    @SerializedName("area") var area: List<Area>
)
