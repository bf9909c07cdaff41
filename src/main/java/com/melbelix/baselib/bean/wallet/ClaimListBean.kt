package com.melbelix.baselib.bean.wallet

import m9.b_2

/**
 * Result may be null, and nothing here keeps count equal to its size.
 */
data class ClaimListBean(
    @field:b_2("count") var count: Int,
    @field:b_2("result") var result: MutableList<ClaimItemBean>?
)
