/*
 * Maps one promotion JSON object. The id, title, content and image URL are declared non-null,
 * while the linked content URL and source may be null.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionBean(
    @SerializedName("promotionId") var promotionId: String,
    @SerializedName("promotionTitle") var promotionTitle: String,
    @SerializedName("promotionContent") var promotionContent: String,
    @SerializedName("imgUrl") var imgUrl: String,
    @SerializedName("linkedContentUrl") var linkedContentUrl: String?,
    @SerializedName("linkedContentSource") var linkedContentSource: String?,
) : Serializable
