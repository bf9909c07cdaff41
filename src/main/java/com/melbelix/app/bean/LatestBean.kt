package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string repeats its property name, and both fields are non-null.
 */
data class LatestBean(
    @SerializedName("title")
    var title: String,
    @SerializedName("content")
    var content: String
)
