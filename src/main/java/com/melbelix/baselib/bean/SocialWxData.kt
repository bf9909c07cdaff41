/*
 * Supplies the social part of SocialLoginWxRequest as three strings.
 */
package com.melbelix.baselib.bean

data class SocialWxData (
    var iv :String,
    var appName:String,
    var code:String
)
