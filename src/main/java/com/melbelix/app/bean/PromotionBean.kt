/*
 * Gson-mapped promotion entry with non-null title and content strings.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class PromotionBean(
    @SerializedName("title") var title: String,
    @SerializedName("content") var content: String
)
