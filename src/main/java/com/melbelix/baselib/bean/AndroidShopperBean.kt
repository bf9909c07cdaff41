/*
 * Gson-mapped pair: a nullable minVersion string and a non-null url string.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class AndroidShopperBean(
    @SerializedName("minVersion")
    var minVersion:String?,
    @SerializedName("url")
    var url:String
)
