/*
 * Holds one taste entry, with image, priority, dates, region, optional linked content and display
 * tiers, filled from JSON by Gson.
 */
package com.melbelix.baselib.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Only tasteId and the two linkedContent fields are nullable; priority and both dates stay raw
 * strings.
 */
data class TasteBean(
    @SerializedName("tasteId")
    var tasteId: String?,
    @SerializedName("tasteTitle")
    var tasteTitle: String,
    @SerializedName("imgUrl")
    var imgUrl: String,
    @SerializedName("priority")
    var priority: String,
    @SerializedName("startDate")
    var startDate: String,
    @SerializedName("endDate")
    var endDate: String,
    @SerializedName("region")
    var region: String,
    @SerializedName("linkedContentUrl")
    var linkedContentUrl: String?,
    @SerializedName("linkedContentSource")
    var linkedContentSource: String?,
    @SerializedName("subCategory")
    var subCategory: String,
    @SerializedName("displayTier")
    var displayTier: List<String>,
) : Serializable
