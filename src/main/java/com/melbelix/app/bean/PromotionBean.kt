package com.melbelix.app.bean

import m9.b_2

/**
 * title and content are both non-null with no defaults, so both must be given.
 */
data class PromotionBean(
    @b_2("title") var title: String,
    @b_2("content") var content: String
)
