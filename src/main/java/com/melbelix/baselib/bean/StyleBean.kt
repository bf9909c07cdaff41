package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON keys map by SerializedName. Only styleId and the two linkedContent fields may be null.
 * Priority and both dates stay raw strings and are never parsed here.
 */
data class StyleBean(
    @field:SerializedName("styleId") var styleId: String?,
    @field:SerializedName("styleTitle") var styleTitle: String,
    @field:SerializedName("imgUrl") var imgUrl: String,
    @field:SerializedName("priority") var priority: String,
    @field:SerializedName("startDate") var startDate: String,
    @field:SerializedName("endDate") var endDate: String,
    @field:SerializedName("region") var region: String,
    @field:SerializedName("linkedContentUrl") var linkedContentUrl: String?,
    @field:SerializedName("linkedContentSource") var linkedContentSource: String?,
    @field:SerializedName("subCategory") var subCategory: String,
    @field:SerializedName("displayTier") var displayTier: List<String>
) : Serializable
