/*
 * Holds memberId, refreshToken and accessToken from JSON; only accessToken is declared non-null,
 * so the other two may be null.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class FaceOTouchIdLoginBean(
    @SerializedName("memberId") var memberId: String?,
    @SerializedName("refreshToken") var refreshToken: String?,
    @SerializedName("accessToken") var accessToken: String
)
