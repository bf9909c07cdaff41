package com.melbelix.baselib.bean

import m9.b_2

/**
 * Same label and value shape as BirthMonthBean, but a separate type.
 */
data class BirthdayBean(
    @b_2("label")
    var label: String,
    @b_2("value")
    var value: String,
)
