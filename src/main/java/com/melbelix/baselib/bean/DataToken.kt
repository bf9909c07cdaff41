/*
 * Gson wrapper that maps the JSON "token" object to a TokenBean.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class DataToken(
    @SerializedName("token")
    var token: TokenBean
)
