/*
 * Bundles a method string with Facebook social and token data for one request.
 */
package com.melbelix.baselib.bean

data class SocialLoginFbRequest(
        var method: String,
        var social: SocialData,
        var tokens: TokenFbData
)
