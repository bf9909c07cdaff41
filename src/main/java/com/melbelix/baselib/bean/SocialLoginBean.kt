/*
 * Holds a social-login result that Gson fills from JSON, each property read from the key named in
 * its @SerializedName annotation.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

/**
 * Only profile is declared nullable; every other field, including token, is typed non-null.
 */
data class SocialLoginBean (
    @SerializedName("facebookId")
    var facebookId: String,
    @SerializedName("isRegistered")
    var isRegistered: Boolean,
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("openId")
    var openId: String,
    @SerializedName("unionId")
    var unionId: String,
    @SerializedName("phoneCountry")
    var phoneCountry: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("profile")
    var profile: ProfileBean?,
    @SerializedName("token")
    var token: TokenBean,
) {}
