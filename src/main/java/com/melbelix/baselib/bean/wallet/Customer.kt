package com.melbelix.baselib.bean.wallet

import json.JsonFieldName

/**
 * Nested as CouponsItem.customer; id stays a nullable String.
 */
data class Customer(
    @field:JsonFieldName("id:")
    var id: String?
)
