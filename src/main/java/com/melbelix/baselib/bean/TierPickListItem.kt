/*
 * One tier name with its spending amount, parsed as a Double.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class TierPickListItem(
    @SerializedName("tiers")
    var tiers: String,
    @SerializedName("spending")
    var spending: Double
)
