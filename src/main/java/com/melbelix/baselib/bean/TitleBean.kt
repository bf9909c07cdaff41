package com.melbelix.baselib.bean

import m9.b_2

/**
 * Same fields as TagBean, yet a distinct type, so the two never compare equal.
 */
data class TitleBean(
    @b_2("label")
    var label: String,
    @b_2("value")
    var value: String
)
