package com.melbelix.baselib.bean

import m9.b_2

/**
 * Kotlin allows the trailing comma after value, so it adds no parameter.
 */
data class DineCategory(
    @b_2("label") var label: String,
    @b_2("value") var value: String,

    )
