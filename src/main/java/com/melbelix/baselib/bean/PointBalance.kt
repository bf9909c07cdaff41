package com.melbelix.baselib.bean

import m9.JsonFieldName
import java.io.Serializable

/**
 * Both fields are nullable Strings; callers must null-check and parse points themselves.
 */
data class PointBalance (
    @JsonFieldName("points")
    var points: String?,

    @JsonFieldName("expiryDate")
    var expiryDate: String?
) : Serializable {

}
