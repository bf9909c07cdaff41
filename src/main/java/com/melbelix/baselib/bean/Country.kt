/*
 * Gson-mapped country label/value pair, the outer level of a location tree that holds both a City
 * list and a Province list.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("label") var label: String,
    @SerializedName("value") var value: String,
    @SerializedName("city") var city: List<City>,
    @SerializedName("province") var province: List<Province>
)
