package com.melbelix.baselib.bean

import java.io.Serializable
import m9.b_2

/**
 * Serializable, so every property type must stay serializable for instances to cross Java
 * serialization.
 */
data class SubCategory(
    @b_2("label")
    var label: String,
    @b_2("value")
    var value: String,
    @b_2("isCheck")
    var isCheck: Boolean
) : Serializable
