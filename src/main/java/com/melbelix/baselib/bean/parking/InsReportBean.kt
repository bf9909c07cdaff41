package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from SerializedName on each backing field, so renaming a property keeps its key.
 * Any field may be null.
 */
data class InsReportBean(
    @field:SerializedName("parkingId")
    var parkingId: String?,
    @field:SerializedName("carPark")
    var carPark: String?,
    @field:SerializedName("LPN")
    var LPN: String?,
    @field:SerializedName("topSection")
    var topSection: String?,
    @field:SerializedName("frontSection")
    var frontSection: String?,
    @field:SerializedName("leftSection")
    var leftSection: String?,
    @field:SerializedName("rearSection")
    var rearSection: String?,
    @field:SerializedName("rightSection")
    var rightSection: String?,
    @field:SerializedName("otherSection")
    var otherSection: String?,
)
