package com.melbelix.baselib.bean

import m9.JsonFieldName

/**
 * Same label/value shape as other options; neither field may be null.
 */
data class Occupation(

    @JsonFieldName("label")
    var label: String,

    @JsonFieldName("value")
    var value: String
) {

}
