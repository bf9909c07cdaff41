/*
 * Gson-mapped banner with id, title, content and image URL strings plus nullable link fields;
 * Serializable, so it can travel through Java serialization.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A Kotlin constructor call that omits categoryLabel yields "whats_on"; passing null explicitly
 * keeps null.
 */
data class Banner(
    @SerializedName("bannerId")
    var bannerId: String,
    @SerializedName("bannerTitle")
    var bannerTitle: String,
    @SerializedName("bannerContent")
    var bannerContent: String,
    @SerializedName("imgUrl")
    var imgUrl: String,
    @SerializedName("linkedContentUrl")
    var linkedContentUrl: String?,
    @SerializedName("linkedContentSource")
    var linkedContentSource: String?,
    @SerializedName("categoryLabel")
    var categoryLabel: String? = "whats_on"
) : Serializable
