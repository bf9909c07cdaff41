package com.melbelix.baselib.bean

import json.JsonFieldName
import java.io.Serializable

/**
 * JSON keys map by JsonFieldName. Only styleId and the two linkedContent fields may be null.
 * Priority and both dates stay raw strings and are never parsed here.
 */
data class StyleBean(
    @field:JsonFieldName("styleId") var styleId: String?,
    @field:JsonFieldName("styleTitle") var styleTitle: String,
    @field:JsonFieldName("imgUrl") var imgUrl: String,
    @field:JsonFieldName("priority") var priority: String,
    @field:JsonFieldName("startDate") var startDate: String,
    @field:JsonFieldName("endDate") var endDate: String,
    @field:JsonFieldName("region") var region: String,
    @field:JsonFieldName("linkedContentUrl") var linkedContentUrl: String?,
    @field:JsonFieldName("linkedContentSource") var linkedContentSource: String?,
    @field:JsonFieldName("subCategory") var subCategory: String,
    @field:JsonFieldName("displayTier") var displayTier: List<String>
) : Serializable
