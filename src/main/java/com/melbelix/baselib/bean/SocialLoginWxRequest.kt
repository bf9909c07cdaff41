/*
 * Same shape as SocialLoginFbRequest, but built from SocialWxData and TokenWxData.
 */
package com.melbelix.baselib.bean

data class SocialLoginWxRequest (
    var method:String,
    var social: SocialWxData,
    var tokens: TokenWxData
)
