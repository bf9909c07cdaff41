package com.melbelix.baselib.bean

import m9.b_2

/**
 * Each annotation key is separate from its property name; renaming a property leaves the key
 * unchanged.
 */
data class TierPickList(
    @b_2("tiersInfo")
    var tiersInfo: List<TierPickListItem>
)
