/*
 * One FAQ entry from JSON; every field is nullable, so callers must handle absent values.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class FaqItemBean(
    @SerializedName("id")
    var id: String?,
    @SerializedName("subject")
    var subject: String?,
    @SerializedName("description")
    var description: String?
)
