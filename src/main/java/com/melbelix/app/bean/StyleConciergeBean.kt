package com.melbelix.app.bean

import m9.b_2

/**
 * Holds one title and content pair; both are declared as non-null strings.
 */
data class StyleConciergeBean(
    @b_2("title") var title: String,
    @b_2("content") var content: String
)
