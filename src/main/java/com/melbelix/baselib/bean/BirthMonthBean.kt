package com.melbelix.baselib.bean

import m9.b_2

/**
 * Each b_2 key matches its property name, and value stays a String.
 */
data class BirthMonthBean(
    @b_2("label")
    var label: String,
    @b_2("value")
    var value: String,
)
