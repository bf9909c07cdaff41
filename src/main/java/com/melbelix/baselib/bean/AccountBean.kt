package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 包含用户 profile/token/session
 */
data class AccountBean(
    @SerializedName("profile") var profile: ProfileBean,
    @SerializedName("token") var token: TokenBean?,
    @SerializedName("sessionId") var sessionId: String?,
) : Serializable
