/*
 * Gson fills these key, secret and token fields from capitalized JSON keys.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class AliyunCredentialDetails(
    @SerializedName("SecurityToken")
    var securityToken: String,
    @SerializedName("AccessKeyId")
    var accessKeyId: String,
    @SerializedName("AccessKeySecret")
    var accessKeySecret: String,
    @SerializedName("Expiration")
    var expiration: String
)
