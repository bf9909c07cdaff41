package com.melbelix.baselib.bean

import m9.JsonFieldName

/**
 * Carries only the instagramId, which is nullable, just as in LinkAccountBean.
 */
data class LinkInsAccountBean(
    @field:JsonFieldName("instagramId")
    var instagramId: String?
)
