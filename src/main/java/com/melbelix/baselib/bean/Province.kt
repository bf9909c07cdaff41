/*
 * Gson-mapped province entry carrying a label, a value and its nested cities.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class Province(
    @SerializedName("label") var label: String,
    @SerializedName("value") var value: String,
    @SerializedName("city") var city: List<City>
) {
}
