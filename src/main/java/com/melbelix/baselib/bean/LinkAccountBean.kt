package com.melbelix.baselib.bean

import m9.JsonFieldName

/**
 * All three links are nullable, so readers must handle each being absent.
 */
data class LinkAccountBean(
    @field:JsonFieldName("facebookId")
    var facebookId: String?,
    @field:JsonFieldName("instagramId")
    var instagramId: String?,
    @field:JsonFieldName("wechatIdentity")
    var wechatIdentity: LinkWechatIdentity?
)
