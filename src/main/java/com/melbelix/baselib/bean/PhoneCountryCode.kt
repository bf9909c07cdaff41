/*
 * Gson-mapped label and value pair for one phone country code option.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class PhoneCountryCode(
    @SerializedName("label")
    var label: String,

    @SerializedName("value")
    var value: String
) {

}
