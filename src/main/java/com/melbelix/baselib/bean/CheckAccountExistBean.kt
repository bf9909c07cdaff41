/*
 * Gson-mapped result of an account existence check, with the account status, its active markets
 * and two membership flags.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false, so they read false when the JSON leaves them out.
 */
data class CheckAccountExistBean(
    @SerializedName("activeMarkets")
    var activeMarkets: List<ActiveMarketsBean>,

    @SerializedName("status")
    var status: String,


    @SerializedName("isRegionalMember")
    var isRegionalMember : Boolean = false,

    @SerializedName("setPassword")
    var setPassword : Boolean = false
)
