package com.melbelix.baselib.bean

import m9.JsonFieldName

/**
 * Value is kept as a String, not a number; both fields are non-null.
 */
data class PhoneCountryCode(
    @JsonFieldName("label")
    var label: String,

    @JsonFieldName("value")
    var value: String
) {

}
