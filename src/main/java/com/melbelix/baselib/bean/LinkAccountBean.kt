/*
 * Groups Facebook, Instagram and WeChat identifiers from JSON; each is nullable, so any may be
 * absent.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class LinkAccountBean(
    @field:SerializedName("facebookId")
    var facebookId: String?,
    @field:SerializedName("instagramId")
    var instagramId: String?,
    @field:SerializedName("wechatIdentity")
    var wechatIdentity: LinkWechatIdentity?
)
