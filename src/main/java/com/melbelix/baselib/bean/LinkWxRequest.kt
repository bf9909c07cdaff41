/*
 * Wraps a LinkSocialWxData under the social field, next to a method string.
 */
package com.melbelix.baselib.bean

data class LinkWxRequest(

    var method: String,
    var social: LinkSocialWxData

)
