package com.melbelix.baselib.bean

/**
 * Unlike the beans above, code carries no JsonFieldName annotation.
 */
data class LinkInsSocialData(
    var code: String
)
