package com.melbelix.baselib.bean

/**
 * Holds only an app name. Like SignUrlReq, it has no SerializedName annotation.
 */
data class SocialData(
    var appName: String,
)
