/*
 * Holds description text under the en, sc and tc keys. Gson can still leave these non-null fields
 * null when a key is missing.
 */
package com.melbelix.baselib.bean.wallet

import com.google.gson.annotations.SerializedName

data class DescriptionEntity(
    @field:SerializedName("en")
    var en: String,
    @field:SerializedName("sc")
    var sc: String,
    @field:SerializedName("tc")
    var tc: String
)
