/*
 * Gson fills this market record from JSON keys named like its fields.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class ActiveMarketsBean(
    @SerializedName("market")
    var market: String, @SerializedName("name")
    var name: String, @SerializedName("registrationTime")
    var registrationTime: String, @SerializedName("lastLoginTime")
    var lastLoginTime: String
)
