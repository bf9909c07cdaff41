package com.melbelix.baselib.bean

import m9.b_2
import java.io.Serializable

/**
 * Being Serializable, every field must serialize too; isCheck is mutable state.
 */
data class Building(
    @b_2("label")
    var label: String,
    @b_2("value")
    var value: String,
    @b_2("isCheck")
    var isCheck: Boolean
): Serializable
