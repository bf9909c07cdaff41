package com.melbelix.baselib.bean

import m9.b_2

/**
 * spending is a Double, so decimal amounts such as 0.1 are not held exactly.
 */
data class TierPickListItem(
    @b_2("tiers")
    var tiers: String,
    @b_2("spending")
    var spending: Double
)
