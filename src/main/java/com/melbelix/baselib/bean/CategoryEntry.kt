package com.melbelix.baselib.bean

import m9.b_2

/**
 * Both fields carry a b_2 key identical to the property name, and neither is nullable.
 */
data class CategoryEntry(
    @b_2("label") var label: String,
    @b_2("value") var value: String
)
