/*
 * Gson-parsed location entry whose fields, even vacantSpaces, are nullable Strings needing
 * conversion before arithmetic.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

data class LocationListItem(
    @field:SerializedName("categoryID")
    var categoryID: String?,
    @field:SerializedName("subject")
    var subject: String?,
    @field:SerializedName("vacantSpaces")
    var vacantSpaces: String?
)
