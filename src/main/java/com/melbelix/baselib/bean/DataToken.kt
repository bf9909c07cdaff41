package com.melbelix.baselib.bean

import m9.b_2

/**
 * Wraps a single non-null TokenBean under the "token" key.
 */
data class DataToken(
    @b_2("token")
    var token: TokenBean
)
