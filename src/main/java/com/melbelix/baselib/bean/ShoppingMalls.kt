/*
 * A Gson-mapped label and value pair with a mutable isCheck flag; unlike ShopList, it is not
 * Serializable.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class ShoppingMalls(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("isCheck")
    var isCheck: Boolean,
)
