package com.melbelix.baselib.bean.product

import m9.b_2

/**
 * isCheck is a non-null Boolean, so every category always carries a checked state.
 */
data class ProduceCategory (

    @b_2("label")
    var label: String,
    @b_2("value")
    var value: String,
    @b_2("isCheck")
    var  isCheck: Boolean

)
