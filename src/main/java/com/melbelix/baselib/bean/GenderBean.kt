package com.melbelix.baselib.bean

import m9.b_2

/**
 * Value is kept as a String, so comparisons between values are textual, not numeric.
 */
data class GenderBean(
    @b_2("label")
    var label: String,

    @b_2("value")
    var value: String
)
