package com.melbelix.baselib.bean

import m9.JsonFieldName

/**
 * minVersion is a String, so comparing it lexically misorders versions: "10.0" sorts before "9.0".
 */
data class IosShopperBean(
    @field:JsonFieldName("minVersion")
    var minVersion: String,
    @field:JsonFieldName("url")
    var url: String
)
