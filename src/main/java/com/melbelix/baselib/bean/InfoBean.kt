/*
 * Wraps one profile under the JSON key "profile" for Gson.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class InfoBean(
    @field:SerializedName("profile")
    var profile: ProfileBean
)
