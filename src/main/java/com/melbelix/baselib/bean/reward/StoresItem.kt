/*
 * Gson-mapped store entry, where both id and name may be null.
 */
package com.melbelix.baselib.bean.reward

import com.google.gson.annotations.SerializedName

data class StoresItem(

    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?
)
