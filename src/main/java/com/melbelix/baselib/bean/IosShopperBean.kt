/*
 * Pairs a minimum version string with a URL, both parsed by Gson.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class IosShopperBean(
    @field:SerializedName("minVersion")
    var minVersion: String,
    @field:SerializedName("url")
    var url: String
)
