package com.melbelix.baselib.bean.privileges

import com.google.gson.annotations.SerializedName

/**
 * Only type has no SerializedName annotation. privilegePillar is nullable and defaults to an empty
 * string.
 */
data class PrivilegeEntity(
    var type: Int,
    @field:SerializedName("building")
    var building: String,
    @field:SerializedName("building_image")
    var building_image: String,
    @field:SerializedName("description")
    var description: String,
    @field:SerializedName("alternate")
    var alternate: String,
    @field:SerializedName("privilegePillar")
    var privilegePillar: String? = "",
)
