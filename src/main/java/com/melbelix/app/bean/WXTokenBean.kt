/*
 * Mutable token holder; defaults let it be constructed without arguments.
 */
package com.melbelix.app.bean

data class WXTokenBean(
    var access_token: String = "",
    var expires_in: Int = 0,
    var openid: String = "",
    var refresh_token: String = "",
    var scope: String = ""
)
