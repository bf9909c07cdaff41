package com.melbelix.baselib.bean

import m9.b_2

/**
 * All three fields are non-null Strings; nothing here parses or checks the usedDate format.
 */
data class ReferralCodeBean(
    @b_2("referralCode") var referralCode: String,
    @b_2("referralStatus") var referralStatus: String,
    @b_2("usedDate") var usedDate: String
)
