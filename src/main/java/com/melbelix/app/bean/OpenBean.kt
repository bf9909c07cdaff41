/*
 * Gson reads the JSON keys title and content into these two same-named fields.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class OpenBean(
    @SerializedName("title")
    var title: String,
    @SerializedName("content")
    var content: String
)
