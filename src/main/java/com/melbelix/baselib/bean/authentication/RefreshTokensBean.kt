/*
 * Pairs an access token with a refresh token under snake_case JSON keys; both are declared
 * non-null.
 */
package com.melbelix.baselib.bean.authentication

import com.google.gson.annotations.SerializedName

data class RefreshTokensBean (
    @SerializedName("access_token")
    var access_token: String,
    @SerializedName("refresh_token")
    var refresh_token: String
)
