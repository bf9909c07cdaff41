package com.melbelix.baselib.bean

import json.JsonFieldName

/**
 * Every property is nullable, so readers must check id, subject and description for null before
 * use.
 */
data class FaqItemBean(
    @JsonFieldName("id")
    var id: String?,
    @JsonFieldName("subject")
    var subject: String?,
    @JsonFieldName("description")
    var description: String?
)
