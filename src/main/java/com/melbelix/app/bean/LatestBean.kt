package com.melbelix.app.bean

import m9.b_2

/**
 * Each b_2 string repeats its property name, and both fields are non-null.
 */
data class LatestBean(
    @b_2("title")
    var title: String,
    @b_2("content")
    var content: String
)
