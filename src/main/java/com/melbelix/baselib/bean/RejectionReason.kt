package com.melbelix.baselib.bean

import m9.b_2

/**
 * Has the same value/label pair shape as Province, but with no nested list.
 */
data class RejectionReason(
    @b_2("value") var value:String,
    @b_2("label") var label:String
)
