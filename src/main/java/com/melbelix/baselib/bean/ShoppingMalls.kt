package com.melbelix.baselib.bean

import serialization.JsonFieldName

/**
 * A label/value pair with a mutable isCheck flag. Unlike the shop beans, it is not Serializable.
 */
data class ShoppingMalls(
    @JsonFieldName("label")
    var label: String,
    @JsonFieldName("value")
    var value: String,
    @JsonFieldName("isCheck")
    var isCheck: Boolean,
)
