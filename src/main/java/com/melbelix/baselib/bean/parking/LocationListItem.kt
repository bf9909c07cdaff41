package com.melbelix.baselib.bean.parking

import json.JsonFieldName

/**
 * vacantSpaces is held as a nullable String, not a number, so parse it before any arithmetic.
 */
data class LocationListItem(
    @field:JsonFieldName("categoryID")
    var categoryID: String?,
    @field:JsonFieldName("subject")
    var subject: String?,
    @field:JsonFieldName("vacantSpaces")
    var vacantSpaces: String?
)
