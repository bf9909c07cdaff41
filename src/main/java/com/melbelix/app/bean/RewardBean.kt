package com.melbelix.app.bean

import m9.b_2

/**
 * Same shape as PromotionBean: non-null title and content, neither with a default.
 */
data class RewardBean(
    @b_2("title") var title: String,
    @b_2("content") var content: String
)
