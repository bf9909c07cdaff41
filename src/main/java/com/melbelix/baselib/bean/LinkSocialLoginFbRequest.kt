/*
 * Holds a method string and a LinkSocialData payload, both required and mutable.
 */
package com.melbelix.baselib.bean

data class LinkSocialLoginFbRequest(
    var method: String,
    var socialData:LinkSocialData
)
