package com.melbelix.baselib.bean.parking

import json.JsonFieldName

/**
 * JSON keys come from JsonFieldName on each backing field, so renaming a property keeps its key.
 * Any field may be null.
 */
data class InsReportBean(
    @field:JsonFieldName("parkingId")
    var parkingId: String?,
    @field:JsonFieldName("carPark")
    var carPark: String?,
    @field:JsonFieldName("LPN")
    var LPN: String?,
    @field:JsonFieldName("topSection")
    var topSection: String?,
    @field:JsonFieldName("frontSection")
    var frontSection: String?,
    @field:JsonFieldName("leftSection")
    var leftSection: String?,
    @field:JsonFieldName("rearSection")
    var rearSection: String?,
    @field:JsonFieldName("rightSection")
    var rightSection: String?,
    @field:JsonFieldName("otherSection")
    var otherSection: String?,
)
