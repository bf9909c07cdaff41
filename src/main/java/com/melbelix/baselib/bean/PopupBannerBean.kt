/*
 * Holds one popup banner read from JSON. @SerializedName binds each property to its key, and every
 * property is nullable, so an absent key leaves that property null.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so an instance and its ArrayList of tiers can go through Java
 * serialization. Start and end dates stay raw strings.
 */
data class PopupBannerBean(
    @SerializedName("popupBannerId") var popupBannerId: String?,
    @SerializedName("popupBannerTitle") var popupBannerTitle: String?,
    @SerializedName("popupBannerContent") var popupBannerContent: String?,
    @SerializedName("imgUrl") var imgUrl: String?,
    @SerializedName("displayTier") var displayTier: ArrayList<String>?,
    @SerializedName("priority") var priority: Int?,
    @SerializedName("startDate") var startDate: String?,
    @SerializedName("endDate") var endDate: String?,
    @SerializedName("region") var region: String?,
    @SerializedName("linkedContentUrl") var linkedContentUrl: String?,
    @SerializedName("linkedContentSource") var linkedContentSource: String?,
    @SerializedName("categoryLabel") var categoryLabel: String?,
) : Serializable
