/*
 * Wraps the tiersInfo array of tier and spending entries for Gson.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class TierPickList(
    @SerializedName("tiersInfo")
    var tiersInfo: List<TierPickListItem>
)
