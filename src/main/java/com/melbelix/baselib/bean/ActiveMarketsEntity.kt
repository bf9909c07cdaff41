/*
 * Gson fills this market record from JSON keys such as registrationDate and lastLoginDate.
 */
package com.melbelix.baselib.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Implementing Serializable permits Java serialization.
 */
data class ActiveMarketsEntity(
    @SerializedName("market")
    var market: String, @SerializedName("name")
    var name: String, @SerializedName("registrationDate")
    var registrationDate: String, @SerializedName("lastLoginDate")
    var lastLoginDate: String
)  : Serializable
