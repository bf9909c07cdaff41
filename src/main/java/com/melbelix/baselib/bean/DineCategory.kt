/*
 * Gson-mapped label/value pair with the same JSON shape as DineBuilding.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class DineCategory(
    @SerializedName("label") var label: String,
    @SerializedName("value") var value: String,

    )
