package com.melbelix.baselib.bean

import m9.b_2

/**
 * All three fields are nullable without defaults, so absent values must be passed explicitly as
 * null.
 */
data class LinkWechatIdentity(
    @b_2("unionId")
    var unionId :String?,
    @b_2("openId")
    var openId :String?,
    @b_2("appName")
    var appName :String?,
)
