package com.melbelix.baselib.bean

import m9.b_2

/**
 * isRegionalMember and setPassword fall back to false when omitted from a constructor call, but
 * activeMarkets and status must be given.
 */
data class CheckAccountExistBean(
    @b_2("activeMarkets")
    var activeMarkets: List<ActiveMarketsBean>,

    @b_2("status")
    var status: String,


    @b_2("isRegionalMember")
    var isRegionalMember : Boolean = false,

    @b_2("setPassword")
    var setPassword : Boolean = false
)
