/*
 * Gson model for one promotion entry in a list. Every field is a nullable String, so any of them
 * may be null, and dates and priority are kept as raw text rather than parsed types.
 */
package com.melbelix.baselib.bean.promotion

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so renaming a property leaves the JSON key
 * unchanged.
 */
data class ArticleItem(
    @SerializedName("promotionId")
    var promotionId:String?,
    @SerializedName("startDate")
    var startDate:String?,
    @SerializedName("endDate")
    var endDate:String?,
    @SerializedName("promotionTitle")
    var promotionTitle:String?,
    @SerializedName("imgUrl")
    var imgUrl:String?,
    @SerializedName("promotionContent")
    var promotionContent:String?,
    @SerializedName("priority")
    var priority:String?,
    @SerializedName("region")
    var region:String?,
    @SerializedName("linkedContentUrl")
    var linkedContentUrl:String?,
    @SerializedName("linkedContentSource")
    var linkedContentSource:String?,
)
