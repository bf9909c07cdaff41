/*
 * Filter category option holding a label, a value and a checked flag, each read from the JSON key
 * of the same name.
 */
package com.melbelix.baselib.bean.product

import com.google.gson.annotations.SerializedName

data class ProduceCategory (

    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("isCheck")
    var  isCheck: Boolean

)
