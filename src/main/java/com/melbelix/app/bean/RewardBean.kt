/*
 * Gson-mapped reward entry with title and content, shaped like PromotionBean.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class RewardBean(
    @SerializedName("title") var title: String,
    @SerializedName("content") var content: String
)
