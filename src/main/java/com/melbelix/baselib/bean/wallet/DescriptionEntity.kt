package com.melbelix.baselib.bean.wallet

import json.JsonFieldName

/**
 * Same shape as TitleEntity; all three strings are non-null.
 */
data class DescriptionEntity(
    @field:JsonFieldName("en")
    var en: String,
    @field:JsonFieldName("sc")
    var sc: String,
    @field:JsonFieldName("tc")
    var tc: String
)
