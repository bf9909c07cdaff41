package com.melbelix.app.bean

import m9.b_2

/**
 * Only payload is non-null; detail is tagged "details", which differs from its property name.
 */
data class PromoCodeBean(
    @b_2("title") var title: String?,
    @b_2("details") var detail: String?,
    @b_2("type") var type: String?,
    @b_2("payload") var payload: List<PromoCodeItem>
)
