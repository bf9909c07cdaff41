package com.melbelix.baselib.bean.wallet

import json.JsonFieldName

/**
 * Same shape as DescriptionEntity; all three strings are non-null.
 */
data class TitleEntity(
    @field:JsonFieldName("en")
    var en: String,
    @field:JsonFieldName("sc")
    var sc: String,
    @field:JsonFieldName("tc")
    var tc: String
)
