package com.melbelix.baselib.bean.event

import m9.b_2

/**
 * The result list may be null, but the Kotlin type declares its items non-null.
 */
data class EventListBean (
    @b_2("result")
    var result: List<EventListItem>?
)
