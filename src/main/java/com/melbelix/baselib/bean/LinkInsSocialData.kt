package com.melbelix.baselib.bean

/**
 * Unlike the beans above, code carries no SerializedName annotation.
 */
data class LinkInsSocialData(
    var code: String
)
