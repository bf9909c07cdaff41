package com.melbelix.baselib.bean.authentication

import m9.b_2

/**
 * Both tokens are required non-null, and the data class toString prints them.
 */
data class RefreshTokensBean (
    @b_2("access_token")
    var access_token: String,
    @b_2("refresh_token")
    var refresh_token: String
)
