package com.melbelix.baselib.bean.reward

import m9.b_2

/**
 * Unlike RewardsItemBean this is not Serializable, and either field may be null.
 */
data class StoresItem(

    @b_2("id")
    var id: String?,
    @b_2("name")
    var name: String?
)
