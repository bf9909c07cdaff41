/*
 * Gson-mapped wrapper that reads the JSON "data" object into an AliyunCredential.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class AliyunStsTokenRespons(
    @SerializedName("data")
    var data: AliyunCredential
)
