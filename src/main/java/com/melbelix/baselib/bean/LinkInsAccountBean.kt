/*
 * Carries only a nullable instagramId, which Gson reads from JSON.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class LinkInsAccountBean(
    @field:SerializedName("instagramId")
    var instagramId: String?
)
