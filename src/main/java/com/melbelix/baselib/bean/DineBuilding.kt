/*
 * Gson-mapped label/value pair, with both strings declared non-nullable.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class DineBuilding(@SerializedName("label") var label: String,
                        @SerializedName("value") var value: String)
