/*
 * Gson-mapped label and value pair for one marital status option.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class MaritalStatus (

    @SerializedName("label")
    var label: String,

    @SerializedName("value")
    var value: String
    
)
