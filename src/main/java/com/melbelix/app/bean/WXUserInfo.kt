/*
 * Mutable profile holder whose properties default to empty strings, zero or an empty list, so
 * every constructor argument is optional.
 */
package com.melbelix.app.bean

data class WXUserInfo(
    var city: String = "",
    var country: String = "",
    var headimgurl: String = "",
    var nickname: String = "",
    var openid: String = "",
    var privilege: List<String> = arrayListOf(),
    var province: String = "",
    var sex: Int = 0,
    var unionid: String = ""
) {
}
