/*
 * Holds one Gson-mapped content entry with image, title, body text, date range, region, priority,
 * linked content and display tiers; being Serializable, it can be passed whole through Java
 * serialization.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only Id and type accept null; dates and priority stay raw strings rather than parsed values.
 */
data class WhatsonBean(
    @SerializedName("imgUrl")
    var imgUrl: String,
    @SerializedName("region")
    var region: String,
    @SerializedName("endDate")
    var endDate: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("startDate")
    var startDate: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("linkedContentUrl")
    var linkedContentUrl: String,
    @SerializedName("Id")
    var Id: String?,
    @SerializedName("priority")
    var priority: String,
    @SerializedName("linkedContentSource")
    var linkedContentSource: String,
    @SerializedName("type")
    var type: String?,
    @SerializedName("displayTier")
    var displayTier: List<String>
) : Serializable
