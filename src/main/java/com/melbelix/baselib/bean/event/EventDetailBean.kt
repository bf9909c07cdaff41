package com.melbelix.baselib.bean.event

import m9.b_2

/**
 * Wrapper with one field; data is nullable, so callers must handle a response that carries no
 * detail.
 */
data class EventDetailBean (
    @b_2("data")
    var data: EventDetailData?
)
