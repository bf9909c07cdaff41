/*
 * Gson model for a single promotion's detail. Text fields are nullable Strings. The isBanner and
 * isPopupBanner flags are nullable Booleans, priority is a nullable Int, and contentImage is a
 * nullable mutable list of strings.
 */
package com.melbelix.baselib.bean.promotion

import com.google.gson.annotations.SerializedName

/**
 * Priority is an Int here but a String in ArticleItem, so comparing the two needs a conversion.
 * Each SerializedName key equals its property name.
 */
data class PromotionDetailBean(
    @SerializedName("id")
    var id:String?,
    @SerializedName("langCode")
    var langCode:String?,
    @SerializedName("subject")
    var subject:String?,
    @SerializedName("publishOn")
    var publishOn:String?,
    @SerializedName("unpublishOn")
    var unpublishOn:String?,
    @SerializedName("summary")
    var summary:String?,
    @SerializedName("description")
    var description:String?,
    @SerializedName("endDate")
    var endDate:String?,
    @SerializedName("startDate")
    var startDate:String?,
    @SerializedName("homeBannerSubject")
    var homeBannerSubject:String?,
    @SerializedName("isBanner")
    var isBanner:Boolean?,
    @SerializedName("isPopupBanner")
    var isPopupBanner:Boolean?,
    @SerializedName("linkedContentUrl")
    var linkedContentUrl:String?,
    @SerializedName("priority")
    var priority:Int?,
    @SerializedName("contentImage")
    var contentImage:MutableList<String>?,
)
