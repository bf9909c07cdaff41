package com.melbelix.app.bean

import m9.b_2

/**
 * Same shape as LatestBean, and equality compares only title and content.
 */
data class OpenBean(
    @b_2("title")
    var title: String,
    @b_2("content")
    var content: String
)
