package com.melbelix.baselib.bean.privileges

import serialization.JsonFieldName

/**
 * Only type has no JsonFieldName annotation. privilegePillar is nullable and defaults to an empty
 * string.
 */
data class PrivilegeEntity(
    var type: Int,
    @field:JsonFieldName("building")
    var building: String,
    @field:JsonFieldName("building_image")
    var building_image: String,
    @field:JsonFieldName("description")
    var description: String,
    @field:JsonFieldName("alternate")
    var alternate: String,
    @field:JsonFieldName("privilegePillar")
    var privilegePillar: String? = "",
)
