package com.melbelix.baselib.bean.wallet.bespoke

import m9.b_2

/**
 * Both the list and each entry in it may be null, so readers must check both.
 */
data class MerchantsBean(
    @b_2("merchants") var merchants: List<MerchantsItem?>?,
)
