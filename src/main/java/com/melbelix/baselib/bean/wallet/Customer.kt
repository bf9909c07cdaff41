/*
 * Holds the customer id nested under a coupon's customer key.
 */
package com.melbelix.baselib.bean.wallet

import com.google.gson.annotations.SerializedName

data class Customer(
    @field:SerializedName("id")
    var id: String?
)
