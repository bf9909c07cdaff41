package com.melbelix.baselib.bean

import java.io.Serializable
import m9.b_2

/**
 * expireIn is text; any numeric use must parse it, which fails on non-digit values.
 */
data class TokenBean(
    @b_2("expireIn")
    var expireIn: String,
    @b_2("accessToken")
    var accessToken: String,
    @b_2("refreshToken")
    var refreshToken: String
) : Serializable
