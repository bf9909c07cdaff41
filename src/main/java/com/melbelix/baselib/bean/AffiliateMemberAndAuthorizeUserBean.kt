/*
 * Pairs an affiliate member's name and ID with the name and phone of its authorized user, mapped
 * from JSON by Gson.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class AffiliateMemberAndAuthorizeUserBean(
    @SerializedName("affiliateMemberName")
    var affiliateMemberName: String,
    @SerializedName("affiliateMemberID")
    var affiliateMemberID: String,
    @SerializedName("authorizedUserName")
    var authorizedUserName: String,
    @SerializedName("authorizedUserPhone")
    var authorizedUserPhone: String)
