/*
 * Pairs a method string with a LinkInsSocialData payload, both non-null and mutable.
 */
package com.melbelix.baselib.bean

data class LinkSocialLoginInsRequest(
    var method: String,
    var social: LinkInsSocialData
)
