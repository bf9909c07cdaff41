package com.melbelix.baselib.bean

import m9.b_2
import java.io.Serializable

/**
 * Java serialization fails at runtime unless every SubCategory is also Serializable.
 */
data class Category(
    @b_2("label")
    var label: String,
    @b_2("value")
    var value: String,
    @b_2("isCheck")
    var isCheck: Boolean,
    @b_2("subCategory")
    var subCategory: List<SubCategory>
): Serializable
