/*
 * Carries access and refresh tokens with their expiry, read by Gson; expireIn stays a String and
 * is not parsed.
 */
package com.melbelix.baselib.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class TokenBean(
    @SerializedName("expireIn")
    var expireIn: String,
    @SerializedName("accessToken")
    var accessToken: String,
    @SerializedName("refreshToken")
    var refreshToken: String
) : Serializable
