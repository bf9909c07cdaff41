/*
 * Holds three nullable identity strings; SerializedName pins their Gson JSON keys, so renaming a
 * property keeps the wire format.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class LinkWechatIdentity(
    @SerializedName("unionId")
    var unionId :String?,
    @SerializedName("openId")
    var openId :String?,
    @SerializedName("appName")
    var appName :String?,
)
