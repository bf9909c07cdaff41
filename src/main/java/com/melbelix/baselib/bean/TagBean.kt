package com.melbelix.baselib.bean

import m9.b_2

/**
 * Data class equality compares both label and value; no Serializable, unlike SubCategory.
 */
data class TagBean(
    @b_2("label")
    var label: String,
    @b_2("value")
    var value: String
)
