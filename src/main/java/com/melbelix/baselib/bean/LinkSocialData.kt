package com.melbelix.baselib.bean

/**
 * inputToken is non-null and, like LinkInsSocialData, has no SerializedName annotation.
 */
data class LinkSocialData(
    var inputToken: String
)
