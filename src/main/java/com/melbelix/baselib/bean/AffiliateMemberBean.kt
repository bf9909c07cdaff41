/*
 * Gson fills this affiliate name and ID pair from same-named JSON keys.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class AffiliateMemberBean(
    @SerializedName("affiliateMemberName")
    var affiliateMemberName: String,
    @SerializedName("affiliateMemberID")
    var affiliateMemberID: String,
)
